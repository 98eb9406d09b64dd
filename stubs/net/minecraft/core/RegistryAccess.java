// Minecraft stand-in.
package net.minecraft.core;
import net.minecraft.resources.*;
public record RegistryAccess(Registry<?>... registries) {
	@SuppressWarnings("unchecked")
	public <E> Registry<E> lookupOrThrow(ResourceKey<? extends Registry<? extends E>> key) {
		for (Registry<?> registry : registries) if (registry.key().equals(key)) return (Registry<E>) registry;
		throw new IllegalStateException("Missing registry: " + key);
	}
}
