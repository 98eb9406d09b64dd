package net.elvirio;

import net.elvirio.init.ElvirioModBlockEntities;
import net.elvirio.init.ElvirioModBlocks;
import net.elvirio.init.ElvirioModItems;
import net.elvirio.init.ElvirioModMenus;
import net.elvirio.init.ElvirioModSounds;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;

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
