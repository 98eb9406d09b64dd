/*
 * Registers the table's menu type. The client factory ignores the extra buffer and builds
 * ElvirioTableGUIMenu from the window id and player inventory alone, so the open packet carries no
 * data it reads.
 */
package net.elvirio.init;

import net.elvirio.world.inventory.ElvirioTableGUIMenu;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.inventory.MenuType;
import net.neoforged.neoforge.common.extensions.IMenuTypeExtension;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ElvirioModMenus {
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(Registries.MENU, "elvirio");
	public static final DeferredHolder<MenuType<?>, MenuType<ElvirioTableGUIMenu>> ELVIRIO_TABLE_GUI = REGISTRY
			.register("elvirio_table_gui", () -> IMenuTypeExtension.create((windowId, inv, buf) -> new ElvirioTableGUIMenu(windowId, inv)));
}
