package net.elvirio;

import static org.junit.jupiter.api.Assertions.*;

import java.io.*;
import net.elvirio.init.*;
import net.elvirio.world.inventory.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.state.*;
import net.neoforged.fml.loading.*;
import org.junit.jupiter.api.*;

class ElvirioTableTest {
	static String played;

	// What the start command prints as it plays each job once; here, the table exists only once registration has run.
	@BeforeAll
	static void play() throws Exception {
		PrintStream console = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed));
		ModLauncher.main(new String[] {"binding_curse:1", "9"});
		System.setOut(console);
		played = printed.toString();
		assertThrows(IllegalStateException.class, ElvirioModBlocks.ELVIRIO_TABLE::get);
		Game.start();
	}

	void printed(String... lines) {
		for (String line : lines) assertTrue(played.contains(line), line);
	}

	@Test
	void startRegistersTheFiveEntries() {
		printed("[minecraft:block=[elvirio:elvirio_table], minecraft:item=[elvirio:elvirio_table], minecraft:block_entity_type=[elvirio:elvirio_table], "
				+ "minecraft:menu=[elvirio:elvirio_table_gui], minecraft:sound_event=[elvirio:block.elvirio_table.use]]");
		assertNotNull(ElvirioModBlocks.ELVIRIO_TABLE.get());
	}

	@Test
	void usingTheTableOpensTheRegisteredScreenOverTheClientMenu() {
		printed("opened ElvirioTableGUIScreen, client slots 1 {enchantments=ItemEnchantments[levels={minecraft:binding_curse=1}]}, 9 {}");
	}

	@Test
	void screenDrawsTheOfferWithItsCostNameAndTooltip() {
		printed("slot_highlighted 132,51 108x19\n", "slot_disabled 132,70", "text '2' 137,59 scale 1.0\ntext 'binding_curse 1' 152,59 scale 0.9444444\n",
				"tooltip 'gui.elvirio_table.remove[2]' 140,55", "\npicture GuiBookModelRenderState[");
		assertFalse(played.contains("echo_shard"));
	}

	@Test
	void clickingTheRowRemovesTheEnchantmentForItsCostAndClosingGivesAllBack() {
		printed("clicked row 0: 1 {enchantments=ItemEnchantments[levels={}]}, 7 {}, played [elvirio:block.elvirio_table.use at", "ui.button.click",
				"closed, inventory 1 {enchantments=ItemEnchantments[levels={}]}, 7 {}");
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
		int fortune = menu.enchantIds[0] == 1 ? 0 : 1;
		assertEquals("1 2", menu.costs[fortune] + " " + menu.costs[1 - fortune]);
		for (int id : new int[] {-1, 3, 2, 1 - fortune}) assertFalse(menu.clickMenuButton(game.player, id));
		menu.getSlot(0).getItem().shrink(1);
		assertFalse(menu.clickMenuButton(game.player, fortune) || !game.server.sounds.isEmpty());
	}

	@Test
	void shiftClickRoutesEachItemToItsSlot() {
		Game game = new Game();
		game.use();
		game.shiftClick(0);
		game.shiftClick(1);
		assertEquals("1 16", game.menu.getSlot(37).getItem().getCount() + " " + game.menu.getSlot(36).getItem().getCount());
		game.player.getInventory().setItem(10, new ItemStack(new Item(), 1));
		game.shiftClick(3);
		game.shiftClick(29);
		assertTrue(game.menu.getSlot(2).hasItem());
	}

	@Test
	void theMenuNeedsTheTableInReach() {
		Game game = new Game();
		game.use();
		game.player.position.x = 10;
		assertFalse(game.menu.stillValid(game.player));
		game.player.position.x = 0.5;
		game.server.setBlock(Game.TABLE, new BlockState(null));
		assertFalse(game.menu.stillValid(game.player));
	}
}
