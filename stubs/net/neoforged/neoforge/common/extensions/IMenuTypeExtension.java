// NeoForge stand-in.
package net.neoforged.neoforge.common.extensions;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.*;
public interface IMenuTypeExtension {
	static <T extends AbstractContainerMenu> MenuType<T> create(IContainerFactory<T> factory) { return new MenuType<>(factory); }
	/**
	 * Extra data is an Object here, where NeoForge passes a RegistryFriendlyByteBuf.
	 */
	interface IContainerFactory<T extends AbstractContainerMenu> { T create(int windowId, Inventory inventory, Object data); }
}
