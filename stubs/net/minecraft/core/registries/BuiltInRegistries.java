// Minecraft stand-in.
package net.minecraft.core.registries;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.sounds.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
public class BuiltInRegistries {
	/**
	 * Only five registries, unlike Minecraft's many.
	 */
	public static final List<Registry<?>> REGISTRIES = new ArrayList<>();
	public static final Registry<Block> BLOCK = create("block");
	public static final Registry<Item> ITEM = create("item");
	public static final Registry<BlockEntityType<?>> BLOCK_ENTITY_TYPE = create("block_entity_type");
	public static final Registry<MenuType<?>> MENU = create("menu");
	public static final Registry<SoundEvent> SOUND_EVENT = create("sound_event");
	@SuppressWarnings("unchecked")
	private static <T> Registry<T> create(String name) {
		REGISTRIES.add(new Registry<>(new ResourceKey<>(Identifier.withDefaultNamespace(name))));
		return (Registry<T>) REGISTRIES.get(REGISTRIES.size() - 1);
	}
}
