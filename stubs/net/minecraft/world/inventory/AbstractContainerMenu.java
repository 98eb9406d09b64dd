// Minecraft stand-in: broadcastChanges keeps the client's copy, remote, in step.
package net.minecraft.world.inventory;
import java.util.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
public abstract class AbstractContainerMenu {
	public final List<Slot> slots = new ArrayList<>();
	private final List<DataSlot> dataSlots = new ArrayList<>();
	private final MenuType<?> menuType;
	public final int containerId;
	public AbstractContainerMenu remote;
	protected AbstractContainerMenu(MenuType<?> menuType, int containerId) { this.menuType = menuType; this.containerId = containerId; }
	public MenuType<?> getType() { return menuType; }
	protected Slot addSlot(Slot slot) { slots.add(slot); return slot; }
	protected DataSlot addDataSlot(DataSlot slot) { dataSlots.add(slot); return slot; }
	public Slot getSlot(int index) { return slots.get(index); }
	public void slotsChanged(Container container) {}
	public void removed(Player player) {}
	public boolean clickMenuButton(Player player, int id) { return false; }
	public abstract ItemStack quickMoveStack(Player player, int index);
	public abstract boolean stillValid(Player player);
	public void broadcastChanges() {
		if (remote == null) return;
		// Copies every slot straight to the remote, changed or not, where Minecraft sends packets.
		for (int i = 0; i < slots.size(); i++) remote.slots.get(i).set(slots.get(i).getItem().copy());
		for (int i = 0; i < dataSlots.size(); i++) remote.dataSlots.get(i).set(dataSlots.get(i).get());
	}
	protected void clearContainer(Player player, Container container) {
		// Leftovers are lost here; Minecraft drops them by the player.
		for (int i = 0; i < container.getContainerSize(); i++) { player.getInventory().add(container.getItem(i)); container.setItem(i, ItemStack.EMPTY); }
	}
	protected static boolean stillValid(ContainerLevelAccess access, Player player, Block block) {
		boolean[] valid = {true};
		access.execute((level, pos) -> valid[0] = level.getBlockState(pos).is(block)
				&& player.distanceToSqr(pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5) <= 64.0);
		return valid[0];
	}
	protected boolean moveItemStackTo(ItemStack stack, int start, int end, boolean reverse) {
		boolean moved = false;
		// One pass may fill an empty slot before merging into a later match; Minecraft merges
		// first.
		for (int n = 0; n < end - start && !stack.isEmpty(); n++) {
			Slot slot = slots.get(reverse ? end - 1 - n : start + n);
			ItemStack here = slot.getItem();
			int count = Math.min(stack.getCount(), slot.getMaxStackSize() - here.getCount());
			if (count <= 0 || (here.isEmpty() ? !slot.mayPlace(stack) : !ItemStack.isSameItemSameComponents(here, stack))) continue;
			if (here.isEmpty()) slot.set(stack.copyWithCount(count));
			else { here.grow(count); slot.setChanged(); }
			stack.shrink(count);
			moved = true;
		}
		return moved;
	}
}
