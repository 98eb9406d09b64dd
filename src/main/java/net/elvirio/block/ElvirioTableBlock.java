/*
 * Table block that opens the table menu on an empty-hand use and carries a block entity whose book
 * animates on each client tick. On the server, a use opens a menu built with a
 * ContainerLevelAccess for this level and position. The ticker forwards client ticks to the block
 * entity's static animation step.
 */
package net.elvirio.block;

import net.elvirio.block.entity.*;
import net.elvirio.init.*;
import net.elvirio.world.inventory.*;
import net.minecraft.core.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.phys.*;

public class ElvirioTableBlock extends Block implements EntityBlock {
	@Override
	public InteractionResult useWithoutItem(BlockState blockstate, Level world, BlockPos pos, Player entity, BlockHitResult hit) {
		// The server opens the menu; the client builds its own through the menu type.
		if (!world.isClientSide())
			entity.openMenu(new SimpleMenuProvider((id, inventory, player) -> new ElvirioTableGUIMenu(id, inventory, ContainerLevelAccess.create(world, pos)),
					Component.translatable("container.elvirio.elvirio_table_gui")));
		// Both sides return SUCCESS, so the client also reports the use as handled even though it
		// opens nothing itself.
		return InteractionResult.SUCCESS;
	}

	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		return ElvirioModBlockEntities.ELVIRIO_TABLE.get().create(pos, state);
	}

	/**
	 * Returning null leaves the server and other block entity types unticked; the cast inside the
	 * lambda depends on the type match.
	 */
	@Override
	public <T extends BlockEntity> BlockEntityTicker<T> getTicker(Level world, BlockState state, BlockEntityType<T> type) {
		// The book is animated on the client only.
		return world.isClientSide() && type == ElvirioModBlockEntities.ELVIRIO_TABLE.get()
				? (level, pos, blockstate, entity) -> ElvirioTableBlockEntity.bookAnimationTick(level, pos, (ElvirioTableBlockEntity) entity)
				: null;
	}
}
