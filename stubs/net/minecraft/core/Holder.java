// Minecraft stand-in.
package net.minecraft.core;
import java.util.*;
import net.minecraft.resources.*;
import net.minecraft.tags.*;
public interface Holder<T> {
	T value();
	default boolean is(TagKey<T> tag) { return false; }
	static <T> Holder<T> direct(T value) { return () -> value; }
	record Reference<T>(Identifier id, T value, Set<TagKey<T>> tags) implements Holder<T> {
		public boolean is(TagKey<T> tag) { return tags.contains(tag); }
		public String toString() { return id.toString(); }
	}
}
