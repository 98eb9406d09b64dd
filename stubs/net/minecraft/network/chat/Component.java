// Minecraft stand-in.
package net.minecraft.network.chat;
import java.util.*;
public record Component(String text, Object... args) {
	public static Component literal(String text) { return new Component(text); }
	public static Component translatable(String key, Object... args) { return new Component(key, args); }
	/**
	 * Key and args, untranslated.
	 */
	public String getString() { return args.length == 0 ? text : text + List.of(args); }
}
