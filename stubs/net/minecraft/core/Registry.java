// Minecraft stand-in.
package net.minecraft.core;
import java.util.*;
import net.minecraft.resources.*;
public class Registry<T> {
	private final ResourceKey<? extends Registry<T>> key;
	private final List<Holder.Reference<T>> byId = new ArrayList<>();
	public Registry(ResourceKey<? extends Registry<T>> key) { this.key = key; }
	public ResourceKey<? extends Registry<T>> key() { return key; }
	public Holder.Reference<T> register(Identifier id, T value) { byId.add(new Holder.Reference<>(id, value, new HashSet<>())); return byId.get(byId.size() - 1); }
	public int getId(T value) { for (int i = 0; i < byId.size(); i++) if (byId.get(i).value() == value) return i; return -1; }
	public T byId(int id) { return id >= 0 && id < byId.size() ? byId.get(id).value() : null; }
	/**
	 * An unregistered value throws here, where Minecraft gives a direct holder.
	 */
	public Holder<T> wrapAsHolder(T value) { return byId.get(getId(value)); }
	public Optional<Holder.Reference<T>> get(Identifier id) { return byId.stream().filter(r -> r.id().equals(id)).findFirst(); }
	public String toString() { return key.location() + "=" + byId; }
}
