// Minecraft stand-in: records each model submitted and where.
package net.minecraft.client.renderer;
import com.mojang.blaze3d.vertex.*;
import java.util.*;
import net.minecraft.client.model.object.book.*;
import net.minecraft.resources.*;
import org.joml.*;
public class SubmitNodeCollector extends ArrayList<String> {
	/**
	 * Logs the state and translation; nothing is queued for drawing.
	 */
	public void submitModel(BookModel model, BookModel.State state, PoseStack poseStack, Identifier texture) { add("book " + texture + " " + state + " at " + poseStack.getTranslation(new Vector3f())); }
}
