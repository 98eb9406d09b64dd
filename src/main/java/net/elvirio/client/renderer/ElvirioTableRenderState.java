/*
 * Holds one frame's snapshot of the table's animation values for its renderer, with each
 * o-prefixed value being the previous tick's.
 */
package net.elvirio.client.renderer;

import net.minecraft.client.renderer.blockentity.state.BlockEntityRenderState;

public class ElvirioTableRenderState extends BlockEntityRenderState {
	public float time;
	public float rot;
	public float oRot;
	public float flip;
	public float oFlip;
	public float open;
	public float oOpen;
	public float partialTick;
}
