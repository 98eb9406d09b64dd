// NeoForge stand-in.
package net.neoforged.neoforge.client.event;
import java.util.*;
import net.minecraft.client.gui.screens.inventory.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.*;
import net.neoforged.bus.api.*;
public class RegisterMenuScreensEvent extends Event {
	@SuppressWarnings("rawtypes")
	public final Map<MenuType<?>, ScreenConstructor> constructors = new HashMap<>();
	/**
	 * A second registration for the same type replaces the first, where Minecraft throws on
	 * duplicates.
	 */
	public <M extends AbstractContainerMenu, U extends AbstractContainerScreen<M>> void register(MenuType<? extends M> type, ScreenConstructor<M, U> constructor) { constructors.put(type, constructor); }
	public interface ScreenConstructor<M extends AbstractContainerMenu, U> { U create(M menu, Inventory inventory, Component title); }
}
