/*
 * Plays the launcher once with standard output captured, then checks the printed trace for
 * registration, the table menu, the screen, the renderer and the anvil. The last test drives its
 * own game to probe costs and refused clicks. Every other test reads the one captured string, so
 * they rely on play having run first.
 */
package net.elvirio;

import static org.junit.jupiter.api.Assertions.*;

import java.io.*;
import net.elvirio.init.*;
import net.elvirio.world.inventory.*;
import net.neoforged.fml.loading.*;
import org.junit.jupiter.api.*;

// What the start command prints as it plays each feature once; here, the table exists only once registration has run.
class ElvirioTableTest {
	static String played;

	@BeforeAll
	static void play() throws Exception {
		PrintStream console = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed));
		ModLauncher.main(new String[] {"binding_curse:1", "9"});
		System.setOut(console);
		played = printed.toString();
		// The deferred table has no value before Game.start, so get must throw at this point.
		assertThrows(IllegalStateException.class, ElvirioModBlocks.ELVIRIO_TABLE::get);
		Game.start();
	}

	void printed(String... lines) {
		// Each expected piece doubles as the failure message, so a miss names the text that was
		// absent.
		for (String line : lines) assertTrue(played.contains(line), line);
	}

	@Test
	void startRegistersTheFiveEntries() {
		printed("[minecraft:block=[elvirio:elvirio_table], minecraft:item=[elvirio:elvirio_table], minecraft:block_entity_type=[elvirio:elvirio_table], "
				+ "minecraft:menu=[elvirio:elvirio_table_gui], minecraft:sound_event=[elvirio:block.elvirio_table.use]]");
		// Holds only because play ran Game.start after the throwing check.
		assertNotNull(ElvirioModBlocks.ELVIRIO_TABLE.get());
	}

	@Test
	void usingTheTableOpensTheRegisteredScreenOverTheClientMenuAndShiftClickFillsIt() {
		printed("opened ElvirioTableGUIScreen, client slots 1 {enchantments=ItemEnchantments[levels={minecraft:binding_curse=1}]}, 9 {}");
	}

	@Test
	void screenDrawsTheOfferWithItsCostNameAndTooltip() {
		printed("slot_highlighted 132,51 108x19\n", "slot_disabled 132,70", "text '2' 137,59 scale 1.0\ntext 'binding_curse 1' 152,59 scale 0.9444444\n",
				"tooltip 'gui.elvirio_table.remove[2]' 140,55", "\npicture GuiBookModelRenderState[");
		assertFalse(played.contains("echo_shard"));
	}

	@Test
	void clickingTheRowRemovesTheEnchantmentForItsCost() {
		printed("clicked row 0: 1 {enchantments=ItemEnchantments[levels={}]}, 7 {}, played [elvirio:block.elvirio_table.use at", "ui.button.click");
	}

	@Test
	void shardsShiftClickOutAndClosingGivesTheItemBackAndReachEndsTheMenu() {
		printed("shards shift-clicked to inventory 8: 7 {}, closed, inventory 0: 1 {enchantments=ItemEnchantments[levels={}]}", "out of reach, still valid false");
	}

	@Test
	void tableBookOpensForTheNearbyPlayer() {
		printed("table renders [book elvirio:textures/entity/elvirio_table_book.png State[", "open=1.0] at ( 5.000E-1  8.500E-1");
	}

	@Test
	void anvilOutputCarriesNoRepairCostWithTheMixinApplied() {
		printed("anvil repair cost null");
	}

	@Test
	void costsFollowTheFirstMatchingTagAndRefusedClicksChangeNothing() {
		Game game = new Game("fortune:3", "sharpness:5", "1");
		game.use();
		ElvirioTableGUIMenu menu = (ElvirioTableGUIMenu) game.menu;
		// Rows can come in either order; fortune's row is taken to be the one whose enchant id is
		// 1.
		int fortune = menu.enchantIds[0] == 1 ? 0 : 1;
		assertEquals("1 2", menu.costs[fortune] + " " + menu.costs[1 - fortune]);
		// Ids outside the two rows, and the sharpness row, must all be refused.
		for (int id : new int[] {-1, 3, 2, 1 - fortune}) assertFalse(menu.clickMenuButton(game.player, id));
		menu.getSlot(0).getItem().shrink(1);
		// Once the item in slot 0 is used up, even fortune's row is refused.
		assertFalse(menu.clickMenuButton(game.player, fortune));
		// Slot 1 still holds 1 and no sound was recorded, so the refused clicks changed nothing.
		assertEquals("1[]", menu.getSlot(1).getItem().getCount() + "" + game.server.sounds);
	}
}
