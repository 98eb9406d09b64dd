package net.elvirio;

import static org.junit.jupiter.api.Assertions.*;

import net.elvirio.init.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.neoforged.fml.loading.Game;
import org.junit.jupiter.api.Test;

// Runs in a JVM of its own, so registration has not run before it.
class ElvirioModTest {
	@Test
	void registrationMakesTheEntries() throws Exception {
		assertThrows(IllegalStateException.class, ElvirioModBlocks.ELVIRIO_TABLE::get);
		Game.start();
		assertSame(ElvirioModBlocks.ELVIRIO_TABLE.get(), BuiltInRegistries.BLOCK.get(ElvirioModItems.ELVIRIO_TABLE.getId()).orElseThrow().value());
		assertNotNull(ElvirioModBlockEntities.ELVIRIO_TABLE.get());
		assertSame(ElvirioModMenus.ELVIRIO_TABLE_GUI.get(), BuiltInRegistries.MENU.get(Identifier.fromNamespaceAndPath("elvirio", "elvirio_table_gui")).orElseThrow().value());
		assertTrue(BuiltInRegistries.SOUND_EVENT.get(Identifier.fromNamespaceAndPath("elvirio", "block.elvirio_table.use")).isPresent());
	}
}
