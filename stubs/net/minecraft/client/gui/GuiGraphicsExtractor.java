// Minecraft stand-in: records each draw call, placed through the pose.
package net.minecraft.client.gui;
import java.util.*;
import net.minecraft.client.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
import org.joml.*;
public class GuiGraphicsExtractor extends ArrayList<String> {
	private final Matrix3x2fStack pose = new Matrix3x2fStack(8);
	public Matrix3x2fStack pose() { return pose; }
	public Object peekScissorStack() { return null; }
	/**
	 * Texture coordinates and sizes are dropped here, where Minecraft draws that texture region.
	 */
	public void blit(String pipeline, Identifier texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) { blitSprite(pipeline, texture, x, y, width, height); }
	public void blitSprite(String pipeline, Identifier sprite, int x, int y, int width, int height) { add("blit " + sprite + " " + x + "," + y + " " + width + "x" + height); }
	public void text(Minecraft.Font font, Component text, int x, int y, int color, boolean shadow) { Vector2f at = pose.transformPosition(x, y, new Vector2f()); add("text '" + text.getString() + "' " + (int) at.x + "," + (int) at.y + " scale " + pose.m00()); }
	public void setTooltipForNextFrame(Minecraft.Font font, Component text, int x, int y) { add("tooltip '" + text.getString() + "' " + x + "," + y); }
	public void submitPictureInPictureRenderState(Object state) { add("picture " + state); }
}
