// Minecraft stand-in.
package net.minecraft.core.component;
import net.minecraft.world.item.enchantment.*;
public class DataComponents {
	public static final Type<ItemEnchantments> ENCHANTMENTS = new Type<>("enchantments");
	public static final Type<Integer> REPAIR_COST = new Type<>("repair_cost");
	public record Type<T>(String name) {
		public String toString() { return name; }
	}
}
