// Minecraft stand-in: blocks, block entities, players and the sounds played.
package net.minecraft.world.level;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.sounds.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
public class Level {
	private final RegistryAccess registryAccess;
	private final boolean clientSide;
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
	public final List<Player> players = new ArrayList<>();
	public final List<String> sounds = new ArrayList<>();
	public Level(RegistryAccess registryAccess, boolean clientSide) { this.registryAccess = registryAccess; this.clientSide = clientSide; }
	public RegistryAccess registryAccess() { return registryAccess; }
	public boolean isClientSide() { return clientSide; }
	/**
	 * An unset position gives a state with a null block here, where Minecraft gives air.
	 */
	public BlockState getBlockState(BlockPos pos) { return blocks.getOrDefault(pos, new BlockState(null)); }
	public BlockEntity getBlockEntity(BlockPos pos) { return blockEntities.get(pos); }
	public void setBlock(BlockPos pos, BlockState state) {
		blocks.put(pos, state);
		blockEntities.remove(pos);
		if (state.getBlock() instanceof EntityBlock block) blockEntities.put(pos, block.newBlockEntity(pos, state));
	}
	public void playSound(Player except, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) { sounds.add(sound.location() + " at " + pos); }
	/**
	 * Returns the first listed player in range rather than the nearest, and ignores the last
	 * argument.
	 */
	public Player getNearestPlayer(double x, double y, double z, double distance, boolean creativeOnly) { return players.stream().filter(p -> p.distanceToSqr(x, y, z) <= distance * distance).findFirst().orElse(null); }
	@SuppressWarnings({"rawtypes", "unchecked"})
	public void tick() {
		blockEntities.forEach((pos, entity) -> { BlockState state = getBlockState(pos); BlockEntityTicker ticker = ((EntityBlock) state.getBlock()).getTicker(this, state, entity.getType()); if (ticker != null) ticker.tick(this, pos, state, entity); });
	}
}
