// Minecraft stand-in: 9 hotbar slots, then 27 main slots.
package net.minecraft.world.entity.player;
import net.minecraft.world.*;
import net.minecraft.world.item.*;
public class Inventory extends SimpleContainer {
	public Inventory() { super(36); }
	public void add(ItemStack stack) {
		// Never merges into stacks, unlike Minecraft.
		for (int i = 0; i < 36 && !stack.isEmpty(); i++) if (getItem(i).isEmpty()) { setItem(i, stack.copy()); stack.shrink(stack.getCount()); }
	}
}
