// Minecraft stand-in.
package net.minecraft.client.model.object.book;
import net.minecraft.client.model.geom.*;
public class BookModel {
	public BookModel(ModelPart root) {}
	public record State(float animationPos, float pageFlip1, float pageFlip2, float open) {}
}
