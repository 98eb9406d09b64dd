// Minecraft stand-in.
package net.minecraft.util;
import java.util.*;
public class Util {
	public static void shuffle(List<?> list, RandomSource random) { Collections.shuffle(list, random); }
}
