// Minecraft stand-in.
package net.minecraft.client.model.geom;
import net.minecraft.resources.*;
public class ModelLayers {
	public static final Identifier BOOK = Identifier.withDefaultNamespace("book");
}
