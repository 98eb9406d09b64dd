package net.elvirio;

import static org.junit.jupiter.api.Assertions.*;

import java.util.*;
import net.elvirio.client.gui.ElvirioTableGUIScreen;
import net.elvirio.client.renderer.ElvirioTableRenderState;
import net.elvirio.world.inventory.ElvirioTableGUIMenu;
import net.minecraft.client.input.MouseButtonEvent;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.core.component.DataComponents;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.fml.loading.*;
import org.junit.jupiter.api.*;

class ElvirioTableTest {
	static final String ROW = "blit minecraft:container/enchanting_table/enchantment_slot";
	Game game;
	ElvirioTableGUIMenu menu;

	@BeforeAll
	static void start() throws Exception { Game.start(); }

	// The table in use, with the item and the shards shift-clicked in.
	void open(String... args) {
		game = new Game(args);
		game.use();
		game.shiftClick(2);
		game.shiftClick(29);
		menu = (ElvirioTableGUIMenu) game.menu;
	}

	String name(int row) { return game.enchantments.byId(menu.enchantIds[row]).description().getString(); }
	String state() { return menu.getSlot(0).getItem().getOrDefault(DataComponents.ENCHANTMENTS, null).levels() + " " + menu.getSlot(1).getItem().getCount() + game.server.sounds; }
	boolean click(int x, int y) { return game.screen.mouseClicked(new MouseButtonEvent(x, y, 0), false); }

	@Test
	void openingBuildsBothMenusAndTheRegisteredScreen() {
		open();
		assertEquals(menu.containerId, game.clientMenu.containerId);
		assertInstanceOf(ElvirioTableGUIScreen.class, game.screen);
	}

	@Test
	void costsFollowTheFirstMatchingTag() {
		Map<String, Integer> costs = Map.of("binding_curse", 2, "fortune", 1, "sharpness", 2);
		open("binding_curse:1", "fortune:3", "sharpness:5");
		for (int i = 0; i < 3; i++) assertEquals(costs.get(name(i)), menu.costs[i]);
		assertArrayEquals(menu.costs, ((ElvirioTableGUIMenu) game.clientMenu).costs);
		open("unbreaking:1");
		assertEquals(1, menu.costs[0]);
	}

	@Test
	void onlyAChangedItemRolls() {
		open("sharpness:1", "efficiency:2", "fortune:3", "mending:1", "binding_curse:1", "unbreaking:3", "5");
		int[] ids = menu.enchantIds.clone();
		assertEquals(3, Arrays.stream(ids).distinct().count());
		menu.getSlot(1).set(new ItemStack(Items.ECHO_SHARD, 7));
		assertArrayEquals(ids, menu.enchantIds);
		game.clientMenu.getSlot(0).set(ItemStack.EMPTY);
		assertArrayEquals(ids, ((ElvirioTableGUIMenu) game.clientMenu).enchantIds);
		game.shiftClick(0);
		assertArrayEquals(new int[] {-1, -1, -1}, menu.enchantIds);
	}

	@Test
	void clickingARowRemovesThatEnchantmentForItsCost() {
		open("sharpness:5", "mending:2", "9");
		String kept = name(1);
		assertTrue(menu.clickMenuButton(game.player, 0));
		assertEquals((kept.equals("sharpness") ? "{minecraft:sharpness=5} 8" : "{minecraft:mending=2} 7") + "[elvirio:block.elvirio_table.use at " + Game.TABLE + "]", state());
		assertEquals(kept + " -1", name(0) + " " + menu.enchantIds[1]);
	}

	@Test
	void refusedClicksChangeNothing() {
		open("sharpness:5", "1");
		for (int id : new int[] {-1, 3, 1, 0}) assertFalse(menu.clickMenuButton(game.player, id));
		menu.getSlot(1).set(new ItemStack(Items.ECHO_SHARD, 5));
		menu.getSlot(0).getItem().shrink(1);
		assertFalse(menu.clickMenuButton(game.player, 0));
		assertEquals("{minecraft:sharpness=5} 5[]", state());
	}

	@Test
	void slotsAndShiftClickRouteEachItem() {
		open();
		ItemStack item = menu.getSlot(0).getItem(), shards = menu.getSlot(1).getItem();
		assertEquals(1, menu.getSlot(0).getMaxStackSize());
		assertFalse(menu.getSlot(0).mayPlace(shards) || menu.getSlot(0).mayPlace(new ItemStack(new Item(), 1)) || menu.getSlot(1).mayPlace(item));
		game.shiftClick(0);
		game.shiftClick(1);
		assertEquals("1 16", menu.getSlot(37).getItem().getCount() + " " + menu.getSlot(36).getItem().getCount());
		game.player.getInventory().setItem(10, new ItemStack(new Item(), 1));
		game.shiftClick(3);
		game.shiftClick(29);
		assertTrue(menu.getSlot(2).hasItem());
	}

	@Test
	void closingGivesTheInputsBackAndTheMenuNeedsTheTableInReach() {
		open();
		assertTrue(menu.stillValid(game.player));
		game.player.setPos(10, 64, 0);
		assertFalse(menu.stillValid(game.player));
		game.player.setPos(0.5, 64, 2.5);
		game.server.setBlock(Game.TABLE, new BlockState(null));
		assertFalse(menu.stillValid(game.player));
		menu.removed(game.player);
		assertFalse(menu.getSlot(0).hasItem() || menu.getSlot(1).hasItem());
		assertEquals(16, game.player.getInventory().getItem(1).getCount());
	}

	@Test
	void screenDrawsTheRowsAndSendsAClickedRow() {
		open("sharpness:5", "binding_curse:1", "9");
		int curse = name(0).equals("binding_curse") ? 0 : 19;
		List<String> draws = game.frame(140, 55);
		assertTrue(draws.containsAll(List.of(ROW + "_highlighted 132,51 108x19", ROW + " 132,70 108x19", ROW + "_disabled 132,89 108x19",
				"text 'binding_curse 1' 152," + (59 + curse) + " scale 0.9444444", "text 'sharpness 5' 152," + (78 - curse) + " scale 1.0",
				"text '2' 137,59 scale 1.0", "tooltip 'gui.elvirio_table.remove[2]' 140,55")));
		assertTrue(draws.get(1).startsWith("picture GuiBookModelRenderState[") && draws.stream().noneMatch(d -> d.contains("echo_shard")));
		assertTrue(click(140, 55));
		assertEquals(7, menu.getSlot(1).getItem().getCount());
		assertEquals(1, game.minecraft.getSoundManager().played.size());
	}

	@Test
	void rowsAnswerOnlyInsideTheirRectangleWithAnOption() {
		open("sharpness:5", "9");
		for (int[] at : new int[][] {{131, 55}, {240, 55}, {140, 50}, {140, 75}})
			assertFalse(game.frame(at[0], at[1]).stream().anyMatch(d -> d.contains("_highlighted") || d.startsWith("tooltip")) || click(at[0], at[1]));
		assertTrue(game.frame(239, 69).contains(ROW + "_highlighted 132,51 108x19"));
		game.shiftClick(1);
		assertTrue(game.frame(0, 0).contains("blit elvirio:textures/gui/echo_shard.png 107,84 16x16"));
	}

	@Test
	void tableBookOpensForANearbyPlayerAndCloses() {
		game = new Game();
		for (int i = 0; i < 10; i++) game.client.tick();
		SubmitNodeCollector collector = new SubmitNodeCollector();
		ElvirioTableRenderState state = (ElvirioTableRenderState) game.renderTable(collector);
		assertEquals(Math.PI / 2 + 1, state.rot + state.open, 0.01);
		assertTrue(collector.submitted.get(0).startsWith("book elvirio:textures/entity/elvirio_table_book.png"));
		game.client.players.clear();
		for (int i = 0; i < 10; i++) game.client.tick();
		assertEquals(0, ((ElvirioTableRenderState) game.renderTable(collector)).open);
	}

	@Test
	void anvilOutputCarriesNoRepairCostWithTheMixinApplied() throws Exception {
		assertEquals(1, Game.anvil());
		assertNull(Class.forName(Game.class.getName(), true, ModLauncher.loader()).getMethod("anvil").invoke(null));
	}
}
