package net.elvirio.init;

import net.elvirio.block.ElvirioTableBlock;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ElvirioModBlocks {
	public static final DeferredRegister.Blocks REGISTRY = DeferredRegister.createBlocks("elvirio");
	public static final DeferredBlock<Block> ELVIRIO_TABLE = REGISTRY.register("elvirio_table", ElvirioTableBlock::new);
}
