package net.elvirio.block;

import net.elvirio.block.entity.ElvirioTableBlockEntity;
import net.elvirio.init.ElvirioModBlockEntities;
import net.elvirio.world.inventory.ElvirioTableGUIMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

public class ElvirioTableBlock extends Block implements EntityBlock {
	@Override
	public InteractionResult useWithoutItem(BlockState blockstate, Level world, BlockPos pos, Player entity, BlockHitResult hit) {
		// Only the server opens the menu; the client builds its own through the menu type.
		if (!world.isClientSide())
			entity.openMenu(new SimpleMenuProvider((id, inventory, player) -> new ElvirioTableGUIMenu(id, inventory, ContainerLevelAccess.create(world, pos)),
					Component.translatable("container.elvirio.elvirio_table_gui")));
		return InteractionResult.SUCCESS;
	}

	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		return ElvirioModBlockEntities.ELVIRIO_TABLE.get().create(pos, state);
	}

	@Override
	public <T extends BlockEntity> BlockEntityTicker<T> getTicker(Level world, BlockState state, BlockEntityType<T> type) {
		// The book is animated on the client only.
		return world.isClientSide() && type == ElvirioModBlockEntities.ELVIRIO_TABLE.get()
				? (level, pos, blockstate, entity) -> ElvirioTableBlockEntity.bookAnimationTick(level, pos, (ElvirioTableBlockEntity) entity)
				: null;
	}
}
