/*
 * Registers the table's use sound under the elvirio namespace as a variable-range event, so how
 * far away it can be heard depends on the volume it is played at.
 */
package net.elvirio.init;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.sounds.SoundEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ElvirioModSounds {
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(BuiltInRegistries.SOUND_EVENT, "elvirio");
	public static final DeferredHolder<SoundEvent, SoundEvent> ELVIRIO_TABLE_USE = REGISTRY.register("block.elvirio_table.use",
			() -> SoundEvent.createVariableRangeEvent(Identifier.fromNamespaceAndPath("elvirio", "block.elvirio_table.use")));
}
