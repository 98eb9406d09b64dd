// Minecraft stand-in.
package net.minecraft.client.renderer.blockentity.state;
/**
 * Empty here; Minecraft's state carries position, block and light.
 */
public class BlockEntityRenderState {}
