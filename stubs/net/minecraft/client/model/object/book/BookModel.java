// Minecraft stand-in.
package net.minecraft.client.model.object.book;
import net.minecraft.resources.*;
public class BookModel {
	/**
	 * Ignores the root, where Minecraft builds the book's parts from it.
	 */
	public BookModel(Identifier root) {}
	public record State(float animationPos, float pageFlip1, float pageFlip2, float open) {}
}
