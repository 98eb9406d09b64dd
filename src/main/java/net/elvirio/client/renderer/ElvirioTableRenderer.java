/*
 * Renders the table's floating book in two steps. extractRenderState copies the block entity's
 * current and previous-tick animation values, plus the partial tick, into a render state. submit
 * then blends each pair by that fraction to place, turn and open the book model.
 */
package net.elvirio.client.renderer;

import com.mojang.blaze3d.vertex.*;
import net.elvirio.block.entity.*;
import net.minecraft.client.model.geom.*;
import net.minecraft.client.model.object.book.*;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.blockentity.*;
import net.minecraft.resources.*;
import net.minecraft.util.*;
import org.joml.Quaternionf;

public class ElvirioTableRenderer implements BlockEntityRenderer<ElvirioTableBlockEntity, ElvirioTableRenderState> {
	private static final Identifier BOOK_LOCATION = Identifier.fromNamespaceAndPath("elvirio", "textures/entity/elvirio_table_book.png");

	private final BookModel bookModel;
	public ElvirioTableRenderer(BlockEntityRendererProvider.Context context) {
		// Baked once per renderer and shared by every table it draws.
		this.bookModel = new BookModel(context.bakeLayer(ModelLayers.BOOK));
	}

	@Override
	public ElvirioTableRenderState createRenderState() {
		return new ElvirioTableRenderState();
	}

	@Override
	public void extractRenderState(ElvirioTableBlockEntity table, ElvirioTableRenderState state, float partialTick) {
		state.time = table.time;
		state.rot = table.rot;
		state.oRot = table.oRot;
		state.flip = table.flip;
		state.oFlip = table.oFlip;
		state.open = table.open;
		state.oOpen = table.oOpen;
		// Stored because submit receives no partial tick of its own.
		state.partialTick = partialTick;
	}

	@Override
	public void submit(ElvirioTableRenderState state, PoseStack poseStack, SubmitNodeCollector collector) {
		float flip = Mth.lerp(state.partialTick, state.oFlip, state.flip);
		poseStack.pushPose();
		// Floats above the table facing rot, leaned back 80 degrees; each leaf turns with the flip's fraction.
		poseStack.translate(0.5F, 0.85F, 0.5F);
		// The facing blends from oRot to rot; for example, partialTick 0.25 between 0 and 1 gives
		// 0.25 radians.
		poseStack.mulPose(new Quaternionf().rotationY(-Mth.lerp(state.partialTick, state.oRot, state.rot)).rotateZ((float) Math.toRadians(80.0)));
		// The leaf positions use flip's fractional part, with the second leaf half a turn ahead:
		// flip 2.3 gives 0.3 and 0.8.
		collector.submitModel(this.bookModel, new BookModel.State(state.time + state.partialTick, flip % 1.0F, (flip + 0.5F) % 1.0F,
				Mth.lerp(state.partialTick, state.oOpen, state.open)), poseStack, BOOK_LOCATION);
		// Popping restores the pose, so the book's transform does not carry into later draws.
		poseStack.popPose();
	}
}
