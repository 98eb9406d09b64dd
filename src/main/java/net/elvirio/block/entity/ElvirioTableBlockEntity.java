package net.elvirio.block.entity;

import net.elvirio.init.*;
import net.minecraft.core.*;
import net.minecraft.util.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;

// The table's book animation, advanced on the client; the o-values are the previous tick's.
public class ElvirioTableBlockEntity extends BlockEntity {
	public int time;
	public float rot, oRot, tRot;
	public float flip, oFlip;
	public float open, oOpen;

	public ElvirioTableBlockEntity(BlockPos pos, BlockState state) {
		super(ElvirioModBlockEntities.ELVIRIO_TABLE.get(), pos, state);
	}

	public static void bookAnimationTick(Level level, BlockPos pos, ElvirioTableBlockEntity table) {
		table.oRot = table.rot;
		table.oFlip = table.flip;
		table.oOpen = table.open;
		double x = pos.getX() + 0.5;
		double z = pos.getZ() + 0.5;
		Player player = level.getNearestPlayer(x, pos.getY() + 0.5, z, 3.0, false);
		// With a player near, the book opens and faces them; alone, it closes and slowly spins. Pages turn while it is open.
		table.tRot = player != null ? (float) Math.atan2(player.getZ() - z, player.getX() - x) : table.tRot + 0.02F;
		table.open = Mth.clamp(table.open + (player != null ? 0.1F : -0.1F), 0.0F, 1.0F);
		// Turns the short way round, 40% of the remaining angle a tick.
		table.rot += (float) Math.IEEEremainder(table.tRot - table.rot, 2 * Math.PI) * 0.4F;
		table.flip += table.open * 0.05F;
		table.time++;
	}
}
