package net.elvirio.mixins;

import net.minecraft.core.component.DataComponents;
import net.minecraft.world.inventory.AnvilMenu;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

// Strips the repair cost from the anvil output so repeated anvil use does not grow more expensive.
@Mixin(AnvilMenu.class)
public class AnvilCostMixin {

    /**
     * Runs after vanilla has built the result, so slot 2 holds the final output and the taken item
     * never carries an accumulated repair cost.
     */
    @Inject(method = "createResult", at = @At("TAIL"))
    private void disableRepairCostIncrease(CallbackInfo ci) {
        AnvilMenu self = (AnvilMenu) (Object) this;
        ItemStack output = self.getSlot(2).getItem();
        if (!output.isEmpty()) {
            output.remove(DataComponents.REPAIR_COST);
        }
    }

}
