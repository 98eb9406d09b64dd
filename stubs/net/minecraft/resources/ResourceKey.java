// Minecraft stand-in.
package net.minecraft.resources;
public record ResourceKey<T>(Identifier location) {
	public static <T> ResourceKey<T> createRegistryKey(Identifier location) { return new ResourceKey<>(location); }
}
