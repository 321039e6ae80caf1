/*
 * Calls HudDrawer.targetingUI at the end of class_329's renderHotbar.
 */
package xyz.evveno.ultitato.mixin;

import net.minecraft.class_329;
import net.minecraft.class_332;
import net.minecraft.class_9779;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import xyz.evveno.ultitato.client.HudDrawer;

@Mixin(class_329.class)
public abstract class InGameHudMixin {
    /**
     * Injecting at TAIL runs after the hotbar is drawn, so the overlay is drawn on top of it.
     */
    @Inject(method = "renderHotbar", at = @At("TAIL"))
    private void ultitato$targetingUI(class_332 context, class_9779 tickCounter, CallbackInfo ci) {
        HudDrawer.targetingUI(context);
    }
}
