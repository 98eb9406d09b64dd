/*
 * Runs a table menu where a player pays echo shards to strip one chosen enchantment from an
 * enchanted item. On the server, a change to the input slot reaches slotsChanged, which calls
 * rollOptions only when the item really differs. rollOptions shuffles the item's enchantments and
 * writes up to three offers into costs, enchantIds and enchantLevels, which the DataSlots mirror
 * to the client. clickMenuButton removes the picked enchantment, takes the shards, plays a sound
 * and rolls again. Client copies use NULL access, so they never roll and only receive the synced
 * arrays.
 */
package net.elvirio.world.inventory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Optional;

import net.elvirio.init.ElvirioModBlocks;
import net.elvirio.init.ElvirioModMenus;
import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.EnchantmentTags;
import net.minecraft.tags.TagKey;
import net.minecraft.util.RandomSource;
import net.minecraft.util.Util;
import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.inventory.DataSlot;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.ItemEnchantments;

public class ElvirioTableGUIMenu extends AbstractContainerMenu {

    /**
     * Tags that costFor checks to price an offer, except PRIMARY, which costFor never reads.
     */
    public static final TagKey<Enchantment> PRIMARY = TagKey.create(Registries.ENCHANTMENT, Identifier.fromNamespaceAndPath("elvirio", "exclusive_set/primary"));
    public static final TagKey<Enchantment> SECONDARY = TagKey.create(Registries.ENCHANTMENT, Identifier.fromNamespaceAndPath("elvirio", "exclusive_set/secondary"));
    public static final TagKey<Enchantment> TERTIARY = TagKey.create(Registries.ENCHANTMENT, Identifier.fromNamespaceAndPath("elvirio", "exclusive_set/tertiary"));
    public static final TagKey<Enchantment> POWERFUL = TagKey.create(Registries.ENCHANTMENT, Identifier.fromNamespaceAndPath("elvirio", "exclusive_set/powerful"));
    /**
     * Looked up on each successful click; if no sound event is registered under this id, the
     * removal happens silently.
     */
    public static final Identifier ENCHANT_SOUND_ID = Identifier.fromNamespaceAndPath("elvirio", "block.elvirio_table.use");

    /**
     * Snapshot of the input the current offers were rolled for, so a change to the shard slot
     * alone never rerolls them.
     */
    private ItemStack lastEnchantItem = ItemStack.EMPTY;

    // Slot 0: enchanted item input, slot 1: echo shard
    final Container enchantSlots = new SimpleContainer(2) {
        // Any change to either table slot is forwarded to the menu's slotsChanged.
        @Override
        public void setChanged() {
            super.setChanged();
            ElvirioTableGUIMenu.this.slotsChanged(this);
        }
    };

    /**
     * NULL on the client, where execute does nothing, so rolling, clearing and sounds happen only
     * on the server.
     */
    private final ContainerLevelAccess access;
    private final RandomSource random = RandomSource.create();

    // 3 slots, synced to client via DataSlot.shared
    public final int[] costs = new int[3];
    public final int[] enchantIds = new int[3];
    public final int[] enchantLevels = new int[3];

    // --- Constructor without level access ---
    public ElvirioTableGUIMenu(int id, Inventory inv) {
        this(id, inv, ContainerLevelAccess.NULL);
    }

    // --- Server constructor ---
    public ElvirioTableGUIMenu(int id, Inventory inv, ContainerLevelAccess access) {
        super(ElvirioModMenus.ELVIRIO_TABLE_GUI.get(), id);
        this.access = access;

        // Start with all three offers empty until an item is placed and rolled.
        Arrays.fill(costs, -1);
        Arrays.fill(enchantIds, -1);
        Arrays.fill(enchantLevels, -1);

        // Input slot: enchanted item
        this.addSlot(new Slot(enchantSlots, 0, 15, 47) {
            @Override
            public int getMaxStackSize() { return 1; }
            @Override
            public boolean mayPlace(ItemStack stack) {
                return stack.isEnchanted();
            }
        });

        // Second slot: echo shard
        this.addSlot(new Slot(enchantSlots, 1, 35, 47) {
            @Override
            public boolean mayPlace(ItemStack stack) {
                return stack.is(Items.ECHO_SHARD);
            }
            @Override
            public int getMaxStackSize() { return 64; }
        });

        // Player inventory
        for (int row = 0; row < 3; ++row) {
            for (int col = 0; col < 9; ++col) {
                this.addSlot(new Slot(inv, col + row * 9 + 9, 8 + col * 18, 84 + row * 18));
            }
        }

        // Hotbar
        for (int col = 0; col < 9; ++col) {
            this.addSlot(new Slot(inv, col, 8 + col * 18, 142));
        }

        // Sync data slots
        for (int i = 0; i < 3; i++) {
            addDataSlot(DataSlot.shared(costs, i));
        }
        for (int i = 0; i < 3; i++) {
            addDataSlot(DataSlot.shared(enchantIds, i));
        }
        for (int i = 0; i < 3; i++) {
            addDataSlot(DataSlot.shared(enchantLevels, i));
        }
    }

    @Override
    public void slotsChanged(Container container) {
        if (this.access == ContainerLevelAccess.NULL) return;

        ItemStack itemInput = this.enchantSlots.getItem(0);
        // matches compares item, count and components; a copy is stored so later edits to the live
        // stack cannot change the snapshot.
        if (!ItemStack.matches(itemInput, this.lastEnchantItem)) {
            this.lastEnchantItem = itemInput.copy();
            this.rollOptions();
        }
    }

    private void rollOptions() {
        this.access.execute((level, pos) -> {
            ItemStack item = this.enchantSlots.getItem(0);

            // Clear first, so an item with fewer than three enchantments leaves the remaining
            // offers at -1.
            Arrays.fill(costs, -1);
            Arrays.fill(enchantIds, -1);
            Arrays.fill(enchantLevels, -1);

            if (item.isEmpty()) {
                this.broadcastChanges();
                return;
            }

            ItemEnchantments itemEnchants = item.getOrDefault(
                    DataComponents.ENCHANTMENTS, ItemEnchantments.EMPTY
            );

            List<Holder<Enchantment>> enchantList = new ArrayList<>(itemEnchants.keySet());
            // With five enchantments, the shuffle picks which three are offered; with two, offers
            // 0 and 1 are filled and offer 2 stays -1.
            Util.shuffle(enchantList, this.random);

            Registry<Enchantment> registry = level.registryAccess().lookupOrThrow(Registries.ENCHANTMENT);

            int slots = Math.min(3, enchantList.size());
            for (int i = 0; i < slots; i++) {
                Holder<Enchantment> holder = enchantList.get(i);
                // Stored as a numeric registry id so it fits an int slot; clickMenuButton turns it
                // back with byId.
                enchantIds[i] = registry.getId(holder.value());
                enchantLevels[i] = itemEnchants.getLevel(holder);
                costs[i] = costFor(holder);
            }

            this.broadcastChanges();
        });
    }

    @Override
    public void removed(Player player) {
        super.removed(player);
        // On the server, items left in the table slots go back to the player when the menu closes.
        this.access.execute((level, pos) -> this.clearContainer(player, this.enchantSlots));
    }

    /**
     * The first matching check sets the price, so a curse also tagged POWERFUL costs 2, and a
     * TERTIARY enchantment also tagged POWERFUL costs 1.
     */
    private static int costFor(Holder<Enchantment> holder) {
        if (holder.is(EnchantmentTags.CURSE)) {
            return 2;
        }

        if (holder.is(EnchantmentTags.TREASURE)) {
            return 1;
        }

        if (holder.is(TERTIARY)) {
            return 1;
        }

        if (holder.is(POWERFUL)) {
            return 2;
        }

        if (holder.is(SECONDARY)) {
            return 1;
        }

        return 1;
    }

    @Override
    public boolean clickMenuButton(Player player, int id) {
        // id is the offer button index; buttons outside 0 to 2 or showing an empty offer do
        // nothing.
        if (id < 0 || id > 2) return false;
        if (this.enchantIds[id] < 0) return false;

        ItemStack item = this.enchantSlots.getItem(0);
        ItemStack echoShards = this.enchantSlots.getItem(1);
        // Reads the price that was rolled and synced; with a cost of 2 and one shard, the check
        // below refuses the click.
        int cost = this.costs[id];

        // Validate resource
        if (item.isEmpty() || echoShards.getCount() < cost) {
            return false;
        }

        // Retrieve enchantment
        Registry<Enchantment> registry = player.level().registryAccess().lookupOrThrow(Registries.ENCHANTMENT);
        Enchantment targetEnchant = registry.byId(this.enchantIds[id]);
        // byId returns null for an id with no registered entry, which ends the click without
        // changes.
        if (targetEnchant == null) return false;
        Holder<Enchantment> targetHolder = registry.wrapAsHolder(targetEnchant);

        // Remove the enchantment
        ItemEnchantments current = item.getOrDefault(DataComponents.ENCHANTMENTS, ItemEnchantments.EMPTY);
        // Rebuilds the enchantments from empty, copying every one except the target at its current
        // level; the item stays in the slot even when none remain.
        ItemEnchantments.Mutable mutated = new ItemEnchantments.Mutable(ItemEnchantments.EMPTY);
        for (Holder<Enchantment> h : current.keySet()) {
            if (!h.equals(targetHolder)) {
                mutated.set(h, current.getLevel(h));
            }
        }
        item.set(DataComponents.ENCHANTMENTS, mutated.toImmutable());

        echoShards.shrink(cost);
        // Taken after the edit so a later slotsChanged sees the same item and does not roll a
        // second time.
        this.lastEnchantItem = item.copy();

        this.access.execute((level, pos) -> {
            Optional<Holder.Reference<SoundEvent>> soundHolder = BuiltInRegistries.SOUND_EVENT.get(ENCHANT_SOUND_ID);
            soundHolder.ifPresent(holder -> {
                level.playSound(null, pos, holder.value(), SoundSource.BLOCKS, 1.0F, 1.0F);
            });
        });

        // Rolls right away so the offers list only the enchantments that are left.
        this.rollOptions();
        return true;
    }

    /**
     * Shift-click: table slots empty into the player inventory filling from the hotbar end, echo
     * shards go to slot 1, other enchanted items to slot 0, and anything else moves between main
     * inventory and hotbar.
     */
    public ItemStack quickMoveStack(Player player, int index) {
        ItemStack result = ItemStack.EMPTY;
        Slot slot = this.slots.get(index);

        if (slot.hasItem()) {
            ItemStack stack = slot.getItem();
            result = stack.copy();

            if (index == 0) {
                if (!this.moveItemStackTo(stack, 2, 38, true)) return ItemStack.EMPTY;
            } else if (index == 1) {
                if (!this.moveItemStackTo(stack, 2, 38, true)) return ItemStack.EMPTY;
            } else if (stack.is(Items.ECHO_SHARD)) {
                if (!this.moveItemStackTo(stack, 1, 2, false)) return ItemStack.EMPTY;
            } else if (stack.isEnchanted()) {
                if (!this.moveItemStackTo(stack, 0, 1, false)) return ItemStack.EMPTY;
            } else if (index >= 2 && index < 29) {
                if (!this.moveItemStackTo(stack, 29, 38, false)) return ItemStack.EMPTY;
            } else if (index >= 29 && index < 38 && !this.moveItemStackTo(stack, 2, 29, false)) {
                return ItemStack.EMPTY;
            }

            if (stack.isEmpty()) {
                slot.set(ItemStack.EMPTY);
            } else {
                slot.setChanged();
            }

            // Nothing moved, so EMPTY is returned, which ends the caller's repeat of the quick
            // move.
            if (stack.getCount() == result.getCount()) {
                return ItemStack.EMPTY;
            }

            slot.onTake(player, stack);
        }

        return result;
    }

    @Override
    public boolean stillValid(Player player) {
        // Closes the menu once the player is out of range of the table block or the block is gone.
        return stillValid(this.access, player, ElvirioModBlocks.ELVIRIO_TABLE.get());
    }
}
