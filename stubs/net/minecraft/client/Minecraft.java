// Minecraft stand-in: a font 6 pixels a character; a button click reaches the server's open menu.
package net.minecraft.client;
import java.util.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
import net.minecraft.sounds.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.level.*;
public class Minecraft {
	public Level level;
	public MultiPlayerGameMode gameMode;
	public final Font font = new Font();
	private final EntityModelSet entityModels = new EntityModelSet();
	private final SoundManager soundManager = new SoundManager();
	public EntityModelSet getEntityModels() { return entityModels; }
	public SoundManager getSoundManager() { return soundManager; }
	public static class Font {
		public int width(Component text) { return 6 * text.getString().length(); }
	}
	public static class EntityModelSet {
		/**
		 * Returns the id itself, where Minecraft bakes a model part.
		 */
		public Identifier bakeLayer(Identifier layer) { return layer; }
	}
	public static class SoundManager extends ArrayList<SoundEvent> {
		/**
		 * Records the sound instead of playing it.
		 */
		public void play(SoundEvent sound) { add(sound); }
	}
	public record MultiPlayerGameMode(Player serverPlayer) {
		public void handleInventoryButtonClick(int containerId, int buttonId) { AbstractContainerMenu menu = serverPlayer.containerMenu; if (menu.containerId == containerId && menu.clickMenuButton(serverPlayer, buttonId)) menu.broadcastChanges(); }
	}
}
