// Minecraft stand-in.
package net.minecraft.client.renderer.state.gui.pip;
import net.minecraft.client.model.object.book.*;
import net.minecraft.resources.*;
public record GuiBookModelRenderState(BookModel bookModel, Identifier texture, float open, float flip, int x0, int y0, int x1, int y1, float scale, Object scissorArea) {}
