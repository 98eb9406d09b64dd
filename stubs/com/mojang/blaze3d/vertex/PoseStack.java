// Minecraft stand-in.
package com.mojang.blaze3d.vertex;
import org.joml.*;
public class PoseStack {
	private final Matrix4fStack pose = new Matrix4fStack(8);
	public void pushPose() { pose.pushMatrix(); }
	public void popPose() { pose.popMatrix(); }
	public void translate(float x, float y, float z) { pose.translate(x, y, z); }
	public void mulPose(Quaternionfc rotation) { pose.rotate(rotation); }
	public Matrix4f last() { return pose; }
}
