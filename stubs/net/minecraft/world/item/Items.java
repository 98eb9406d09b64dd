// Minecraft stand-in.
package net.minecraft.world.item;
public class Items {
	/**
	 * This item is never put in a registry here, unlike Minecraft's Items.
	 */
	public static final Item ECHO_SHARD = new Item();
}
