// Minecraft stand-in.
package net.minecraft.core;
import java.util.*;
import net.minecraft.resources.*;
import net.minecraft.tags.*;
public interface Holder<T> {
	T value();
	default boolean is(TagKey<T> tag) { return false; }
	static <T> Holder<T> direct(T value) { return () -> value; }
	class Reference<T> implements Holder<T> {
		final Identifier id;
		private final T value;
		public final Set<TagKey<T>> tags = new HashSet<>();
		Reference(Identifier id, T value) { this.id = id; this.value = value; }
		public T value() { return value; }
		public boolean is(TagKey<T> tag) { return tags.contains(tag); }
		public String toString() { return id.toString(); }
	}
}
