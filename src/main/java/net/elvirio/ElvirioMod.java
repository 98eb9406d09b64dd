package net.elvirio;

import net.elvirio.init.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.common.*;

@Mod("elvirio")
public class ElvirioMod {
	public ElvirioMod(IEventBus modEventBus) {
		// Each register fills its entries when registration runs on the mod bus.
		ElvirioModBlocks.REGISTRY.register(modEventBus);
		ElvirioModItems.REGISTRY.register(modEventBus);
		ElvirioModBlockEntities.REGISTRY.register(modEventBus);
		ElvirioModMenus.REGISTRY.register(modEventBus);
		ElvirioModSounds.REGISTRY.register(modEventBus);
	}
}
