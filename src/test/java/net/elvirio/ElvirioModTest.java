package net.elvirio;

import static org.junit.jupiter.api.Assertions.*;

import net.elvirio.init.ElvirioModBlocks;
import net.minecraft.core.registries.BuiltInRegistries;
import net.neoforged.fml.loading.Game;
import org.junit.jupiter.api.Test;

// Runs in a JVM of its own, so registration has not run before it.
class ElvirioModTest {
	@Test
	void registrationMakesTheEntries() throws Exception {
		assertThrows(IllegalStateException.class, ElvirioModBlocks.ELVIRIO_TABLE::get);
		Game.start();
		assertEquals("[minecraft:block=[elvirio:elvirio_table], minecraft:item=[elvirio:elvirio_table], minecraft:block_entity_type=[elvirio:elvirio_table], "
				+ "minecraft:menu=[elvirio:elvirio_table_gui], minecraft:sound_event=[elvirio:block.elvirio_table.use]]", BuiltInRegistries.REGISTRIES.toString());
	}
}
