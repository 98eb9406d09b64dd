// NeoForge stand-in.
package net.neoforged.neoforge.client.event;
import java.util.*;
import net.minecraft.client.renderer.blockentity.*;
import net.minecraft.client.renderer.blockentity.state.*;
import net.minecraft.world.level.block.entity.*;
import net.neoforged.bus.api.*;
public abstract class EntityRenderersEvent extends Event {
	public static class RegisterRenderers extends EntityRenderersEvent {
		private final Map<BlockEntityType<?>, BlockEntityRendererProvider<?, ?>> providers = new HashMap<>();
		public <T extends BlockEntity, S extends BlockEntityRenderState> void registerBlockEntityRenderer(BlockEntityType<? extends T> type, BlockEntityRendererProvider<T, S> provider) { providers.put(type, provider); }
		@SuppressWarnings("unchecked")
		public <T extends BlockEntity> BlockEntityRenderer<T, ?> create(BlockEntityType<T> type, BlockEntityRendererProvider.Context context) { return ((BlockEntityRendererProvider<T, ?>) providers.get(type)).create(context); }
	}
}
