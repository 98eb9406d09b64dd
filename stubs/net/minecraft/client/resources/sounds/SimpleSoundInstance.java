// Minecraft stand-in.
package net.minecraft.client.resources.sounds;
import net.minecraft.sounds.*;
public class SimpleSoundInstance {
	/**
	 * Returns the event itself, not a sound instance; pitch is dropped.
	 */
	public static SoundEvent forUI(SoundEvent sound, float pitch) { return sound; }
}
