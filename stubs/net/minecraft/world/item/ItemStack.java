// Minecraft stand-in.
package net.minecraft.world.item;
import java.util.*;
import net.minecraft.core.component.*;
import net.minecraft.world.item.enchantment.*;
public final class ItemStack {
	public static final ItemStack EMPTY = new ItemStack(null, 0);
	private final Item item;
	private int count;
	/**
	 * Holds only components set on this stack, while Minecraft's ItemStack also falls back to the
	 * item's default components.
	 */
	private final Map<DataComponents.Type<?>, Object> components = new HashMap<>();
	public ItemStack(Item item, int count) { this.item = item; this.count = count; }
	public boolean isEmpty() { return item == null || count <= 0; }
	public Item getItem() { return isEmpty() ? null : item; }
	public boolean is(Item item) { return getItem() == item; }
	public int getCount() { return isEmpty() ? 0 : count; }
	public void grow(int amount) { count += amount; }
	public void shrink(int amount) { count -= amount; }
	public boolean isEnchanted() { return !getOrDefault(DataComponents.ENCHANTMENTS, ItemEnchantments.EMPTY).isEmpty(); }
	public ItemStack copyWithCount(int count) {
		if (isEmpty()) return EMPTY;
		ItemStack copy = new ItemStack(item, count);
		copy.components.putAll(components);
		return copy;
	}
	public ItemStack copy() { return copyWithCount(count); }
	@SuppressWarnings("unchecked")
	public <T> T getOrDefault(DataComponents.Type<T> type, T otherwise) { return (T) components.getOrDefault(type, otherwise); }
	public <T> void set(DataComponents.Type<T> type, T value) { components.put(type, value); }
	public void remove(DataComponents.Type<?> type) { components.remove(type); }
	public static boolean isSameItemSameComponents(ItemStack a, ItemStack b) { return a.getItem() == b.getItem() && (a.isEmpty() || a.components.equals(b.components)); }
	public static boolean matches(ItemStack a, ItemStack b) { return a.getCount() == b.getCount() && isSameItemSameComponents(a, b); }
	/**
	 * Prints the count and the component map, where Minecraft prints the count and the item.
	 */
	public String toString() { return getCount() + " " + components; }
}
