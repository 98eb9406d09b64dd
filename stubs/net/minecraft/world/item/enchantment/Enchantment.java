// Minecraft stand-in.
package net.minecraft.world.item.enchantment;
import net.minecraft.core.*;
import net.minecraft.network.chat.*;
public record Enchantment(Component description) {
	/**
	 * Appends the bare level number as literal text, where Minecraft uses a translated level name.
	 */
	public static Component getFullname(Holder<Enchantment> enchantment, int level) { return Component.literal(enchantment.value().description().getString() + " " + level); }
}
