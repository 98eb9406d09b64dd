// Minecraft stand-in.
package com.mojang.blaze3d.vertex;
import org.joml.*;
public class PoseStack extends Matrix4fStack {
	/**
	 * Nesting is capped by JOML's stack size here, unlike Minecraft's pose stack.
	 */
	public PoseStack() { super(8); }
	public void pushPose() { pushMatrix(); }
	public void popPose() { popMatrix(); }
	public void mulPose(Quaternionfc rotation) { rotate(rotation); }
}
