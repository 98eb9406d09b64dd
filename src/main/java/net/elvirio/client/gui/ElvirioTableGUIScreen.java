/*
 * Client screen for the table menu: it draws the enchanting-table background, an animated book,
 * three option rows read from the menu's enchantIds, costs and enchantLevels arrays, and a
 * placeholder icon for the second slot. containerTick moves the book's state forward once per
 * tick, and the render methods blend the previous and current values using partialTick. A row
 * counts as present when its enchantIds entry is zero or more; hovering it shows a tooltip with
 * its cost, and clicking it sends the row index to the server as an inventory button click.
 */
package net.elvirio.client.gui;

import net.elvirio.world.inventory.ElvirioTableGUIMenu;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.input.MouseButtonEvent;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.model.object.book.BookModel;
import net.minecraft.client.renderer.RenderPipelines;
import net.minecraft.client.renderer.state.gui.pip.GuiBookModelRenderState;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;

public class ElvirioTableGUIScreen extends AbstractContainerScreen<ElvirioTableGUIMenu> {

    private static final Identifier BG_TEXTURE =
            Identifier.withDefaultNamespace("textures/gui/container/enchanting_table.png");

    private static final Identifier SLOT_SPRITE =
            Identifier.withDefaultNamespace("container/enchanting_table/enchantment_slot");
    private static final Identifier SLOT_DISABLED_SPRITE =
            Identifier.withDefaultNamespace("container/enchanting_table/enchantment_slot_disabled");
    private static final Identifier SLOT_HIGHLIGHTED_SPRITE =
            Identifier.withDefaultNamespace("container/enchanting_table/enchantment_slot_highlighted");

    private static final Identifier SHARD_SLOT_SPRITE =
            Identifier.fromNamespaceAndPath("elvirio", "textures/gui/echo_shard.png");

    private static final Identifier BOOK_LOCATION =
            Identifier.fromNamespaceAndPath("elvirio", "textures/entity/elvirio_table_book.png");

    /**
     * Row size used by the background, the tooltip and the click hit tests, which all place row i
     * at (leftPos + 60, topPos + 14 + 19 * i).
     */
    private static final int ROW_HEIGHT = 19;
    private static final int ROW_WIDTH = 108;

    private final RandomSource random = RandomSource.create();
    private BookModel bookModel;
    private int time;
    /**
     * flip is the current page position, flipT its target and flipA the per-tick speed toward that
     * target; oFlip and oOpen keep the previous tick's values for interpolation.
     */
    private float flip;
    private float oFlip;
    private float flipT;
    private float flipA;
    private float open;
    private float oOpen;
    /**
     * Copy of the slot 0 stack as last seen; when the slot differs from it, a new page target is
     * picked.
     */
    private ItemStack lastAnimItem = ItemStack.EMPTY;

    public ElvirioTableGUIScreen(ElvirioTableGUIMenu menu, Inventory inv, Component title) {
        super(menu, inv, title, 176, 166);
    }

    @Override
    protected void init() {
        super.init();
        // The book model is baked here, so renderBook depends on init having run first.
        this.bookModel = new BookModel(this.minecraft.getEntityModels().bakeLayer(ModelLayers.BOOK));
    }

    @Override
    protected void containerTick() {
        super.containerTick();
        this.tickBook();
    }

    private void tickBook() {
        ItemStack stack = this.menu.getSlot(0).getItem();
        if (!ItemStack.matches(stack, this.lastAnimItem)) {
            // Copying keeps the reference value stable if the slot's own stack is changed in place
            // later.
            this.lastAnimItem = stack.copy();
            // Each pass moves the target by a value from -3 to 3 and repeats while the target is
            // still within 1 of flip. Example: flip 0 and flipT 0, a step of +1 gives 1 and loops
            // again, then +2 gives 3 and exits.
            do {
                this.flipT += (this.random.nextInt(4) - this.random.nextInt(4));
            } while (this.flip <= this.flipT + 1.0F && this.flip >= this.flipT - 1.0F);
        }

        this.time++;
        // The old values are saved before they change so that renderBook can interpolate between
        // ticks.
        this.oFlip = this.flip;
        this.oOpen = this.open;

        boolean anyOption = false;
        for (int i = 0; i < 3; i++) {
            if (this.menu.enchantIds[i] >= 0) {
                anyOption = true;
                break;
            }
        }
        // open moves 0.2 per tick toward 1 while any option exists and toward 0 otherwise, so
        // opening fully takes five ticks.
        if (anyOption) {
            this.open += 0.2F;
        } else {
            this.open -= 0.2F;
        }
        this.open = Mth.clamp(this.open, 0.0F, 1.0F);

        // The wanted step is 40% of the gap, capped at ±0.2, and the speed eases 90% of the way
        // toward it. Example: a gap of 3 gives 1.2, which is capped to 0.2; with flipA at 0, flipA
        // becomes 0.18 and flip grows by 0.18.
        float flipDelta = Mth.clamp((this.flipT - this.flip) * 0.4F, -0.2F, 0.2F);
        this.flipA += (flipDelta - this.flipA) * 0.9F;
        this.flip += this.flipA;
    }

    @Override
    public void extractBackground(GuiGraphicsExtractor gfx, int mouseX, int mouseY, float partialTick) {
        super.extractBackground(gfx, mouseX, mouseY, partialTick);

        int x = this.leftPos;
        int y = this.topPos;
        // Copies an imageWidth by imageHeight area from the top-left of a texture that is treated
        // as 256 by 256.
        gfx.blit(RenderPipelines.GUI_TEXTURED, BG_TEXTURE,
                x, y, 0.0F, 0.0F, this.imageWidth, this.imageHeight, 256, 256);

        this.renderBook(gfx, x, y, partialTick);

        for (int i = 0; i < 3; i++) {
            int rowX = x + 60;
            // Rows start at y offsets 14, 33 and 52.
            int rowY = y + 14 + i * ROW_HEIGHT;
            boolean hasOption = this.menu.enchantIds[i] >= 0;
            boolean hovered = hasOption
                    && mouseX >= rowX && mouseX < rowX + ROW_WIDTH
                    && mouseY >= rowY && mouseY < rowY + ROW_HEIGHT;
            // Empty rows always use the disabled sprite; present rows are highlighted only while
            // the cursor is inside them.
            Identifier sprite = !hasOption ? SLOT_DISABLED_SPRITE
                    : hovered ? SLOT_HIGHLIGHTED_SPRITE
                    : SLOT_SPRITE;
            gfx.blitSprite(RenderPipelines.GUI_TEXTURED, sprite, rowX, rowY, ROW_WIDTH, ROW_HEIGHT);
        }

        // Draw the placeholder icon while the second slot is empty
        if (this.menu.getSlot(1).getItem().isEmpty()) {
            gfx.blit(RenderPipelines.GUI_TEXTURED, SHARD_SLOT_SPRITE, x + 35, y + 47, 0.0F, 0.0F, 16, 16, 16, 16);
        }
    }

    private void renderBook(GuiGraphicsExtractor gfx, int x, int y, float partialTick) {
        float openLerp = Mth.lerp(partialTick, this.oOpen, this.open);
        float flipLerp = Mth.lerp(partialTick, this.oFlip, this.flip);
        // The book is drawn in the box from (17,15) to (49,47) at scale 40 and clipped to the
        // current scissor area.
        gfx.submitPictureInPictureRenderState(new GuiBookModelRenderState(
                this.bookModel, BOOK_LOCATION,
                openLerp, flipLerp,
                x + 17, y + 15, x + 49, y + 47,
                40.0F, gfx.peekScissorStack()));
    }

    @Override
    public void extractRenderState(GuiGraphicsExtractor gfx, int mouseX, int mouseY, float partialTick) {
        super.extractRenderState(gfx, mouseX, mouseY, partialTick);
        // The tooltip is queued after the base pass so that it applies to the frame being built.
        this.renderOptionTooltip(gfx, mouseX, mouseY);
    }

    @Override
    protected void extractLabels(GuiGraphicsExtractor gfx, int mouseX, int mouseY) {
        // The enchantment registry comes from the level, so no labels are drawn without one.
        if (this.minecraft.level == null) return;
        Registry<Enchantment> registry = this.minecraft.level.registryAccess().lookupOrThrow(Registries.ENCHANTMENT);
        int rowShiftDown = 9;

        for (int i = 0; i < 3; i++) {
            int id = this.menu.enchantIds[i];
            if (id < 0) continue;
            // Looks up by numeric id; rows whose id has no registry entry are skipped.
            Enchantment enchant = registry.byId(id);
            if (enchant == null) continue;
            // Wraps the enchantment in a holder because getFullname takes one to build its name
            // and level text.
            Holder<Enchantment> holder = Holder.direct(enchant);

            // Label positions leave out leftPos and topPos, unlike the row positions in
            // extractBackground; row 0's text sits at y = 13 + 9 = 22.
            int rowYBase = 13 + i * ROW_HEIGHT + rowShiftDown;
            int costX = 65;
            int nameX = 80;

            // Label 1: cost
            Component costText = Component.literal(String.valueOf(this.menu.costs[i]));
            gfx.text(this.font, costText, costX, rowYBase, 0xFF29DFEB, false);

            // Label 2: Enchantment name (dark blue, scaled to fit)
            Component nameText = Enchantment.getFullname(holder, this.menu.enchantLevels[i]);
            renderScaledText(gfx, nameText, nameX, rowYBase, 85, 0xFF3F3FBF);
        }
    }

    private void renderScaledText(GuiGraphicsExtractor gfx, Component text, int x, int y, int maxWidth, int color) {
        int width = this.font.width(text);
        // Text is only shrunk, never enlarged; for example, a 170 px name with an 85 px limit gets
        // scale 0.5.
        float scale = width > maxWidth ? (float) maxWidth / width : 1.0F;
        // Push and pop keep the translate and scale from affecting later drawing.
        gfx.pose().pushMatrix();
        gfx.pose().translate(x, y);
        gfx.pose().scale(scale, scale);
        // Setting the top byte forces full alpha whatever the caller passes.
        gfx.text(this.font, text, 0, 0, color | 0xFF000000, false);
        gfx.pose().popMatrix();
    }

    private void renderOptionTooltip(GuiGraphicsExtractor gfx, int mouseX, int mouseY) {
        for (int i = 0; i < 3; i++) {
            if (this.menu.enchantIds[i] < 0) continue;
            int rowX = this.leftPos + 60;
            int rowY = this.topPos + 14 + i * ROW_HEIGHT;
            // Uses the same hit test as the background highlight; rows do not overlap, so at most
            // one tooltip is set.
            if (mouseX < rowX || mouseX >= rowX + ROW_WIDTH
                || mouseY < rowY || mouseY >= rowY + ROW_HEIGHT) continue;

            gfx.setTooltipForNextFrame(
                this.font,
                Component.translatable("gui.elvirio_table.remove", this.menu.costs[i]),
                mouseX, mouseY
            );
        }
    }

    @Override
    public boolean mouseClicked(MouseButtonEvent event, boolean doubleClick) {
        double mouseX = event.x();
        double mouseY = event.y();
        // The button is not checked, so any mouse button selects a row.
        for (int i = 0; i < 3; i++) {
            if (this.menu.enchantIds[i] < 0) continue;
            int rowX = this.leftPos + 60;
            int rowY = this.topPos + 14 + i * ROW_HEIGHT;
            if (mouseX < rowX || mouseX >= rowX + ROW_WIDTH
                || mouseY < rowY || mouseY >= rowY + ROW_HEIGHT) continue;

            // Sends the row index as the button id; the server-side menu acts on it.
            this.minecraft.gameMode.handleInventoryButtonClick(this.menu.containerId, i);
            this.minecraft.getSoundManager().play(
                SimpleSoundInstance.forUI(SoundEvents.UI_BUTTON_CLICK, 1.0F));
            // Returning true consumes the click, so slot handling in the base class does not run.
            return true;
        }
        // Clicks outside every present row fall through to normal slot handling.
        return super.mouseClicked(event, doubleClick);
    }

}
