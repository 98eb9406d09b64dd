// Minecraft stand-in.
package net.minecraft.world.entity.player;
import net.minecraft.network.chat.*;
import net.minecraft.world.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.level.*;
public class Player {
	private final Level level;
	private final Inventory inventory = new Inventory();
	private double x, y, z;
	private int menuCount;
	public AbstractContainerMenu containerMenu;
	public Component menuTitle;
	public Player(Level level, double x, double y, double z) { this.level = level; setPos(x, y, z); }
	public Level level() { return level; }
	public Inventory getInventory() { return inventory; }
	public double getX() { return x; }
	public double getZ() { return z; }
	public void setPos(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
	public double distanceToSqr(double x, double y, double z) { return (this.x - x) * (this.x - x) + (this.y - y) * (this.y - y) + (this.z - z) * (this.z - z); }
	public void openMenu(SimpleMenuProvider provider) { containerMenu = provider.menuConstructor().createMenu(++menuCount, inventory, this); menuTitle = provider.getDisplayName(); }
}
