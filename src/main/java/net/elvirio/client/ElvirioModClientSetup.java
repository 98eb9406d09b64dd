/*
 * Registers the table's client-only visuals: a block entity renderer for the table's block entity
 * type, and the screen that opens for the table's menu type. Both static handlers are found
 * through the subscriber annotation and only run on the client.
 */
package net.elvirio.client;

import net.elvirio.client.gui.ElvirioTableGUIScreen;
import net.elvirio.client.renderer.ElvirioTableRenderer;
import net.elvirio.init.ElvirioModBlockEntities;
import net.elvirio.init.ElvirioModMenus;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;

@EventBusSubscriber(modid = "elvirio", value = Dist.CLIENT)
public class ElvirioModClientSetup {
	@SubscribeEvent
	public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// The holder's get() only resolves after registration has run; the constructor reference
		// builds a new renderer from each context the event supplies.
		event.registerBlockEntityRenderer(ElvirioModBlockEntities.ELVIRIO_TABLE.get(), ElvirioTableRenderer::new);
	}

	@SubscribeEvent
	public static void registerScreens(RegisterMenuScreensEvent event) {
		event.register(ElvirioModMenus.ELVIRIO_TABLE_GUI.get(),
			(menu, inventory, title) -> new ElvirioTableGUIScreen(menu, inventory, title));
	}

}
