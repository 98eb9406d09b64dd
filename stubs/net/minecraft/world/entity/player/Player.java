// Minecraft stand-in.
package net.minecraft.world.entity.player;
import net.minecraft.network.chat.*;
import net.minecraft.world.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.level.*;
import org.joml.*;
public class Player {
	private final Level level;
	private final Inventory inventory = new Inventory();
	public final Vector3d position;
	private int menuCount;
	public AbstractContainerMenu containerMenu;
	public Component menuTitle;
	public Player(Level level, double x, double y, double z) { this.level = level; position = new Vector3d(x, y, z); }
	public Level level() { return level; }
	public Inventory getInventory() { return inventory; }
	public double getX() { return position.x; }
	public double getZ() { return position.z; }
	public double distanceToSqr(double x, double y, double z) { return position.distanceSquared(x, y, z); }
	/**
	 * Ids never wrap and no client is told, unlike Minecraft.
	 */
	public void openMenu(SimpleMenuProvider provider) { containerMenu = provider.menuConstructor().createMenu(++menuCount, inventory, this); menuTitle = provider.getDisplayName(); }
}
