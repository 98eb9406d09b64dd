// Stand-in for Minecraft: the output combines both inputs' enchantments and raises the repair cost.
package net.minecraft.world.inventory;

import net.minecraft.core.component.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.enchantment.*;

public class AnvilMenu extends AbstractContainerMenu {
	public AnvilMenu(int containerId, Inventory inventory) {
		super(null, containerId);
		SimpleContainer container = new SimpleContainer(3);
		for (int i = 0; i < 3; i++) addSlot(new Slot(container, i, 0, 0));
	}
	public void createResult() {
		ItemStack left = getSlot(0).getItem(), right = getSlot(1).getItem(), result = left.copy();
		if (!left.isEmpty()) {
			ItemEnchantments.Mutable enchantments = new ItemEnchantments.Mutable(left.getOrDefault(DataComponents.ENCHANTMENTS, ItemEnchantments.EMPTY));
			right.getOrDefault(DataComponents.ENCHANTMENTS, ItemEnchantments.EMPTY).levels().forEach((holder, level) -> enchantments.set(holder, Math.max(level, enchantments.getLevel(holder))));
			result.set(DataComponents.ENCHANTMENTS, enchantments.toImmutable());
			result.set(DataComponents.REPAIR_COST, Math.max(left.getOrDefault(DataComponents.REPAIR_COST, 0), right.getOrDefault(DataComponents.REPAIR_COST, 0)) * 2 + 1);
		}
		getSlot(2).set(result);
	}
	public ItemStack quickMoveStack(Player player, int index) { return ItemStack.EMPTY; }
	public boolean stillValid(Player player) { return true; }
}
