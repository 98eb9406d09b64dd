// NeoForge stand-in.
package net.neoforged.neoforge.registries;
import net.minecraft.resources.*;
public class DeferredHolder<R, T extends R> {
	private final Identifier id;
	/**
	 * Set only when a DeferredRegister entry runs, while NeoForge's holder looks its value up in
	 * the registry by key.
	 */
	private T value;
	DeferredHolder(Identifier id) { this.id = id; }
	public Identifier getId() { return id; }
	public T get() { if (value == null) throw new IllegalStateException("Not registered yet: " + id); return value; }
	@SuppressWarnings("unchecked")
	void bind(Object value) { this.value = (T) value; }
}
