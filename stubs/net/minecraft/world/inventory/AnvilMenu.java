// Minecraft stand-in: the output is the input with a raised repair cost.
package net.minecraft.world.inventory;
import net.minecraft.core.component.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
public class AnvilMenu extends AbstractContainerMenu {
	public AnvilMenu(int containerId, Inventory inventory) {
		super(null, containerId);
		SimpleContainer container = new SimpleContainer(3);
		for (int i = 0; i < 3; i++) addSlot(new Slot(container, i, 0, 0));
	}
	public void createResult() {
		ItemStack result = getSlot(0).getItem().copy();
		// Ignores slot 1 and the level cost, which Minecraft's anvil weighs.
		if (!result.isEmpty()) result.set(DataComponents.REPAIR_COST, result.getOrDefault(DataComponents.REPAIR_COST, 0) * 2 + 1);
		getSlot(2).set(result);
	}
	public ItemStack quickMoveStack(Player player, int index) { return ItemStack.EMPTY; }
	public boolean stillValid(Player player) { return true; }
}
