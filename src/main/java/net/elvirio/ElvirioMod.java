/*
 * Mod entry point: its constructor takes the mod event bus and attaches the block, item,
 * block-entity, menu and sound registers so their entries get registered.
 */
package net.elvirio;

import net.elvirio.init.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.common.*;

@Mod("elvirio")
public class ElvirioMod {
	public ElvirioMod(IEventBus modEventBus) {
		// Registration on the mod bus fills each register.
		ElvirioModBlocks.REGISTRY.register(modEventBus);
		ElvirioModItems.REGISTRY.register(modEventBus);
		ElvirioModBlockEntities.REGISTRY.register(modEventBus);
		ElvirioModMenus.REGISTRY.register(modEventBus);
		ElvirioModSounds.REGISTRY.register(modEventBus);
	}
}
