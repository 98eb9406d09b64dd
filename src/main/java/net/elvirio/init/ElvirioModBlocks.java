/*
 * Declares the elvirio block register and its table entry, which is built with ElvirioTableBlock's
 * constructor when the register runs.
 */
package net.elvirio.init;

import net.elvirio.block.*;
import net.minecraft.world.level.block.*;
import net.neoforged.neoforge.registries.*;

public class ElvirioModBlocks {
	public static final DeferredRegister.Blocks REGISTRY = DeferredRegister.createBlocks("elvirio");
	public static final DeferredBlock<Block> ELVIRIO_TABLE = REGISTRY.register("elvirio_table", ElvirioTableBlock::new);
}
