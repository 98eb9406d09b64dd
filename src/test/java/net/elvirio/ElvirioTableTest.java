package net.elvirio;

import static org.junit.jupiter.api.Assertions.*;

import java.io.*;
import java.util.*;
import net.elvirio.client.renderer.ElvirioTableRenderState;
import net.elvirio.world.inventory.ElvirioTableGUIMenu;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.fml.loading.*;
import org.junit.jupiter.api.*;

class ElvirioTableTest {
	static final String ROW = "blit minecraft:container/enchanting_table/enchantment_slot";
	static String played;
	Game game;
	ElvirioTableGUIMenu menu;

	// What the launcher prints as it plays each job once.
	@BeforeAll
	static void play() throws Exception {
		PrintStream console = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed));
		Game.main(new String[] {"binding_curse:1", "9"});
		System.setOut(console);
		played = printed.toString();
	}

	// The table in use, with the item and the shards shift-clicked in.
	void open(String... args) {
		game = new Game(args);
		game.use();
		game.shiftClick(2);
		game.shiftClick(29);
		menu = (ElvirioTableGUIMenu) game.menu;
	}

	@Test
	void usingTheTableOpensTheRegisteredScreenOverTheClientMenu() {
		assertTrue(played.contains("opened ElvirioTableGUIScreen, client slots 1 {enchantments=ItemEnchantments[levels={minecraft:binding_curse=1}]}, 9 {}"));
	}

	@Test
	void screenDrawsTheOfferWithItsCostNameAndTooltip() {
		assertTrue(played.contains(ROW + "_highlighted 132,51 108x19\n" + ROW + "_disabled 132,70 108x19\n" + ROW + "_disabled 132,89 108x19\n"
				+ "text '2' 137,59 scale 1.0\ntext 'binding_curse 1' 152,59 scale 0.9444444\ntooltip 'gui.elvirio_table.remove[2]' 140,55"));
		assertTrue(played.contains("\npicture GuiBookModelRenderState[") && !played.contains("echo_shard"));
	}

	@Test
	void clickingTheRowRemovesTheEnchantmentForItsCostAndClosingGivesAllBack() {
		assertTrue(played.contains("clicked row 0: 1 {enchantments=ItemEnchantments[levels={}]}, 7 {}, played [elvirio:block.elvirio_table.use at BlockPos[getX=0, getY=64, getZ=0]]"
				+ "[SimpleSoundInstance[sound=SoundEvent[location=minecraft:ui.button.click]"));
		assertTrue(played.contains("closed, inventory 1 {enchantments=ItemEnchantments[levels={}]}, 7 {}"));
	}

	@Test
	void tableBookOpensForANearbyPlayerAndClosesAlone() {
		assertTrue(played.contains("table renders [book elvirio:textures/entity/elvirio_table_book.png State[animationPos=20.5, "));
		game = new Game();
		for (int i = 0; i < 10; i++) game.client.tick();
		ElvirioTableRenderState state = (ElvirioTableRenderState) game.renderTable(new SubmitNodeCollector());
		assertEquals(Math.PI / 2 + 1, state.rot + state.open, 0.01);
		game.client.players.clear();
		for (int i = 0; i < 10; i++) game.client.tick();
		assertEquals(0, ((ElvirioTableRenderState) game.renderTable(new SubmitNodeCollector())).open);
	}

	@Test
	void anvilOutputCarriesNoRepairCostWithTheMixinApplied() throws Exception {
		assertTrue(played.endsWith("anvil repair cost 1\n"));
		assertNull(Class.forName(Game.class.getName(), true, ModLauncher.loader()).getMethod("anvil").invoke(null));
	}

	@Test
	void offersRollOnlyOnTheServerForANewItemAndCostByTheFirstMatchingTag() {
		Map<String, Integer> costs = Map.of("binding_curse", 2, "fortune", 1, "sharpness", 2, "mending", 1, "unbreaking", 1);
		open("sharpness:1", "fortune:3", "mending:1", "binding_curse:1", "unbreaking:3", "5");
		int[] ids = menu.enchantIds.clone();
		assertEquals(3, Arrays.stream(ids).distinct().count());
		for (int i = 0; i < 3; i++) assertEquals(costs.get(game.enchantments.byId(ids[i]).description().getString()), menu.costs[i]);
		menu.getSlot(1).set(new ItemStack(Items.ECHO_SHARD, 7));
		game.clientMenu.getSlot(0).set(ItemStack.EMPTY);
		assertArrayEquals(ids, ((ElvirioTableGUIMenu) game.clientMenu).enchantIds);
		game.shiftClick(0);
		assertArrayEquals(new int[] {-1, -1, -1}, menu.enchantIds);
	}

	@Test
	void refusedClicksChangeNothing() {
		open("sharpness:5", "1");
		for (int id : new int[] {-1, 3, 1, 0}) assertFalse(menu.clickMenuButton(game.player, id));
		menu.getSlot(1).set(new ItemStack(Items.ECHO_SHARD, 5));
		menu.getSlot(0).getItem().shrink(1);
		assertFalse(menu.clickMenuButton(game.player, 0));
		assertEquals("5[]", menu.getSlot(1).getItem().getCount() + "" + game.server.sounds);
	}

	@Test
	void shiftClickRoutesEachItemToItsSlot() {
		open();
		assertFalse(menu.getSlot(0).mayPlace(menu.getSlot(1).getItem()) || menu.getSlot(1).mayPlace(menu.getSlot(0).getItem()));
		game.shiftClick(0);
		game.shiftClick(1);
		assertEquals("1 16", menu.getSlot(37).getItem().getCount() + " " + menu.getSlot(36).getItem().getCount());
		game.player.getInventory().setItem(10, new ItemStack(new Item(), 1));
		game.shiftClick(3);
		game.shiftClick(29);
		assertTrue(menu.getSlot(2).hasItem());
	}

	@Test
	void theMenuNeedsTheTableInReach() {
		open();
		game.player.setPos(10, 64, 0);
		assertFalse(menu.stillValid(game.player));
		game.player.setPos(0.5, 64, 2.5);
		game.server.setBlock(Game.TABLE, new BlockState(null));
		assertFalse(menu.stillValid(game.player));
	}
}
