// Minecraft stand-in.
package net.minecraft.world.inventory;
public record DataSlot(int[] data, int index) {
	public static DataSlot shared(int[] data, int index) { return new DataSlot(data, index); }
	public int get() { return data[index]; }
	public void set(int value) { data[index] = value; }
}
