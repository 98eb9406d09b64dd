// Stand-in for Minecraft: 9 hotbar slots, then 27 main slots.
package net.minecraft.world.entity.player;

import net.minecraft.world.*;
import net.minecraft.world.item.*;

public class Inventory extends SimpleContainer {
	public Inventory() { super(36); }
	public void add(ItemStack stack) {
		for (int i = 0; i < 36 && !stack.isEmpty(); i++) {
			ItemStack here = getItem(i);
			int moved = here.isEmpty() ? stack.getCount() : ItemStack.isSameItemSameComponents(here, stack) ? Math.min(stack.getCount(), here.getMaxStackSize() - here.getCount()) : 0;
			if (here.isEmpty()) setItem(i, stack.copy());
			else here.grow(moved);
			stack.shrink(moved);
		}
	}
}
