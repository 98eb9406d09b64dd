// Stand-in for the loader and the game: starts the mod, sets up a world with enchantments tagged as a data pack would, and plays each feature once.
package net.neoforged.fml.loading;
import com.mojang.blaze3d.vertex.*;
import java.util.*;
import net.minecraft.client.*;
import net.minecraft.client.gui.*;
import net.minecraft.client.gui.screens.inventory.*;
import net.minecraft.client.input.*;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.blockentity.*;
import net.minecraft.client.renderer.blockentity.state.*;
import net.minecraft.core.*;
import net.minecraft.core.component.*;
import net.minecraft.core.registries.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
import net.minecraft.tags.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.enchantment.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
import net.neoforged.bus.api.*;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.registries.*;
public class Game {
	public static final BlockPos TABLE = new BlockPos(0, 64, 0);
	private static final String[] ENCHANTMENTS = {"sharpness elvirio:exclusive_set/powerful elvirio:exclusive_set/secondary",
			"fortune elvirio:exclusive_set/tertiary elvirio:exclusive_set/powerful",
			"binding_curse minecraft:curse minecraft:treasure", "mending minecraft:treasure"};
	private static EntityRenderersEvent.RegisterRenderers renderers;
	private static RegisterMenuScreensEvent screens;
	public final Registry<Enchantment> enchantments = new Registry<>(Registries.ENCHANTMENT);
	public final Level server = new Level(new RegistryAccess(enchantments), false), client = new Level(server.registryAccess(), true);
	public final Player player = new Player(server, 0.5, 64, 2.5);
	private final Minecraft minecraft = new Minecraft();
	public AbstractContainerMenu menu, clientMenu;
	private AbstractContainerScreen<?> screen;

	@SuppressWarnings({"rawtypes", "unchecked"})
	public static void main(String[] args) throws Exception {
		start();
		System.out.println(BuiltInRegistries.REGISTRIES);
		Game game = new Game(args);
		game.use();
		System.out.println("opened " + game.screen.getClass().getSimpleName() + ", client slots " + game.clientMenu.getSlot(0).getItem() + ", " + game.clientMenu.getSlot(1).getItem());
		GuiGraphicsExtractor graphics = new GuiGraphicsExtractor();
		game.screen.tick();
		game.screen.extractRenderState(graphics, 140, 55, 1.0F);
		graphics.forEach(System.out::println);
		game.screen.mouseClicked(new MouseButtonEvent(140, 55, 0), false);
		System.out.println("clicked row 0: " + game.menu.getSlot(0).getItem() + ", " + game.menu.getSlot(1).getItem() + ", played " + game.server.sounds + game.minecraft.getSoundManager());
		game.shiftClick(1);
		game.menu.removed(game.player);
		System.out.println("shards shift-clicked to inventory 8: " + game.player.getInventory().getItem(8) + ", closed, inventory 0: " + game.player.getInventory().getItem(0));
		for (int i = 0; i < 20; i++) game.client.tick();
		BlockEntity table = game.client.getBlockEntity(TABLE);
		BlockEntityRenderer renderer = renderers.providers.get(table.getType()).create(new BlockEntityRendererProvider.Context());
		BlockEntityRenderState state = renderer.createRenderState();
		SubmitNodeCollector collector = new SubmitNodeCollector();
		renderer.extractRenderState(table, state, 0.5F);
		renderer.submit(state, new PoseStack(), collector);
		AnvilMenu anvil = new AnvilMenu(0, null);
		anvil.getSlot(0).set(new ItemStack(new Item(), 1));
		anvil.createResult();
		System.out.println("table renders " + collector + "\nanvil repair cost " + anvil.getSlot(2).getItem().getOrDefault(DataComponents.REPAIR_COST, null));
		game.player.position.x = 10;
		System.out.println("out of reach, still valid " + game.menu.stillValid(game.player));
	}
	public static void start() throws Exception {
		IEventBus bus = BusBuilder.builder().build();
		// The mod is built by reflection with the bus as its only argument, while NeoForge can
		// also pass the mod container and the dist.
		Class.forName("net.elvirio.ElvirioMod").getConstructor(IEventBus.class).newInstance(bus);
		for (Registry<?> registry : BuiltInRegistries.REGISTRIES) bus.post(new DeferredRegister.RegisterEvent(registry));
		bus.register(Class.forName("net.elvirio.client.ElvirioModClientSetup"));
		renderers = bus.post(new EntityRenderersEvent.RegisterRenderers());
		screens = bus.post(new RegisterMenuScreensEvent());
	}
	public Game(String... args) {
		for (String line : ENCHANTMENTS) {
			String[] words = line.split("[ :]");
			Holder.Reference<Enchantment> enchantment = enchantments.register(Identifier.withDefaultNamespace(words[0]), new Enchantment(Component.literal(words[0])));
			for (int i = 1; i < words.length; i += 2) enchantment.tags().add(TagKey.create(Registries.ENCHANTMENT, Identifier.fromNamespaceAndPath(words[i], words[i + 1])));
		}
		BlockState table = BuiltInRegistries.BLOCK.get(Identifier.fromNamespaceAndPath("elvirio", "elvirio_table")).orElseThrow().value().defaultBlockState();
		server.setBlock(TABLE, table);
		client.setBlock(TABLE, table);
		client.players.add(player);
		minecraft.level = client;
		minecraft.gameMode = new Minecraft.MultiPlayerGameMode(player);
		ItemEnchantments.Mutable levels = new ItemEnchantments.Mutable(ItemEnchantments.EMPTY);
		for (String arg : args.length > 0 ? args : new String[] {"sharpness:5", "binding_curse:1", "16"}) {
			String[] parts = arg.split(":");
			if (parts.length == 2) levels.set(enchantments.get(Identifier.withDefaultNamespace(parts[0])).orElseThrow(), Integer.parseInt(parts[1]));
			else player.getInventory().setItem(0, new ItemStack(Items.ECHO_SHARD, Integer.parseInt(arg)));
		}
		ItemStack item = new ItemStack(new Item(), 1);
		item.set(DataComponents.ENCHANTMENTS, levels.toImmutable());
		player.getInventory().setItem(9, item);
	}
	@SuppressWarnings({"rawtypes", "unchecked"})
	public void use() {
		BlockState state = server.getBlockState(TABLE);
		state.getBlock().useWithoutItem(state, server, TABLE, player, null);
		Inventory inventory = new Inventory();
		menu = player.containerMenu;
		menu.remote = clientMenu = menu.getType().create(menu.containerId, inventory);
		menu.broadcastChanges();
		screen = (AbstractContainerScreen<?>) screens.constructors.get(menu.getType()).create(clientMenu, inventory, player.menuTitle);
		screen.init(minecraft, 320, 240);
		shiftClick(2);
		shiftClick(29);
	}

	public void shiftClick(int slot) {
		menu.quickMoveStack(player, slot);
		menu.broadcastChanges();
	}
}
