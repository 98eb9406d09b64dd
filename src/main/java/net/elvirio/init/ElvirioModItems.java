/*
 * Registers a plain block item for the table block in the elvirio item register, so the table can
 * be held and placed; block() passes straight to registerSimpleBlockItem.
 */
package net.elvirio.init;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ElvirioModItems {
	public static final DeferredRegister.Items REGISTRY = DeferredRegister.createItems("elvirio");
	public static final DeferredItem<BlockItem> ELVIRIO_TABLE = block(ElvirioModBlocks.ELVIRIO_TABLE);

	private static DeferredItem<BlockItem> block(DeferredBlock<? extends Block> block) {
		return REGISTRY.registerSimpleBlockItem(block);
	}

}
