/*
 * Declares block entity types in a deferred register under the elvirio namespace; the table's type
 * is tied to the table block and created through the table block entity's constructor.
 */
package net.elvirio.init;

import net.elvirio.block.entity.ElvirioTableBlockEntity;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ElvirioModBlockEntities {
	public static final DeferredRegister<BlockEntityType<?>> REGISTRY = DeferredRegister
			.create(BuiltInRegistries.BLOCK_ENTITY_TYPE, "elvirio");
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<ElvirioTableBlockEntity>> ELVIRIO_TABLE = register(
			"elvirio_table", ElvirioModBlocks.ELVIRIO_TABLE, ElvirioTableBlockEntity::new);

	private static <T extends BlockEntity, B extends Block> DeferredHolder<BlockEntityType<?>, BlockEntityType<T>> register(String registryname,
			DeferredHolder<Block, B> block, BlockEntityType.BlockEntitySupplier<T> supplier) {
		// The supplier delays both building the type and reading block.get() until the register
		// creates its entries, so the block holder is only read once blocks exist.
		return REGISTRY.register(registryname, () -> new BlockEntityType<>(supplier, block.get()));
	}
}
