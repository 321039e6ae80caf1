/*
 * Adds the DrawHelper methods to class_332 as a chain of calls. Both drawTexture forms turn pixel
 * sizes and offsets into quad corners and 0 to 1 texture coordinates. The untinted quad then
 * passes a white, opaque colour to the tinted quad, which does the drawing. That last step builds
 * one four-corner quad through the context's own matrix and draws it with blending turned on.
 */
package xyz.evveno.ultitato.mixin;

import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.class_286;
import net.minecraft.class_289;
import net.minecraft.class_290;
import net.minecraft.class_293;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_4587;
import net.minecraft.class_757;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;

import xyz.evveno.ultitato.client.DrawHelper;

@Mixin(class_332.class)
public abstract class DrawContextMixin implements DrawHelper {
    @Shadow
    public abstract class_4587 method_51448();

    @Override
    public void ultitato$drawTexture(class_2960 texture, float x, float y, float u, float v, float width, float height, float textureWidth, float textureHeight) {
        // Passing width and height as the region size maps texture pixels one to one. For example,
        // grid.png at 68 by 66 with a texture size of 68 by 66 covers the whole image.
        this.ultitato$drawTexture(texture, x, x + width, y, y + height, width, height, u, v, textureWidth, textureHeight);
    }

    @Override
    public void ultitato$drawTexture(class_2960 texture, float x1, float x2, float y1, float y2, float regionWidth, float regionHeight, float u, float v, float textureWidth, float textureHeight) {
        // Pixel offsets are divided by the texture size. For slot.png, u 0, region 32 and texture
        // width 32 give u1 = 0 and u2 = 1.
        this.ultitato$drawTexturedQuad(texture, x1, x2, y1, y2, (u + 0.0F) / textureWidth, (u + regionWidth) / textureWidth, (v + 0.0F) / textureHeight, (v + regionHeight) / textureHeight);
    }

    @Override
    public void ultitato$drawTexturedQuad(class_2960 texture, float x1, float x2, float y1, float y2, float u1, float u2, float v1, float v2) {
        // Colour 1, 1, 1, 1 multiplies each texel by one, so the texture is drawn unchanged.
        this.ultitato$drawTexturedQuad(texture, x1, x2, y1, y2, u1, u2, v1, v2, 1, 1, 1, 1);
    }

    @Override
    public void ultitato$drawTexturedQuad(class_2960 texture, float x1, float x2, float y1, float y2, float u1, float u2, float v1, float v2, float red, float green, float blue, float alpha) {
        RenderSystem.setShaderTexture(0, texture);
        RenderSystem.setShader(class_757::method_34543);
        RenderSystem.enableBlend();
        // Taking the matrix from method_51448 means any translation the caller applied, such as
        // HudDrawer's, moves this quad too.
        var matrix4f = this.method_51448().method_23760().method_23761();
        var bufferBuilder = class_289.method_1348().method_60827(class_293.class_5596.field_27382, class_290.field_1575);
        // The corners go (x1,y1), (x1,y2), (x2,y2), (x2,y1), so they wind around the quad in
        // order.
        bufferBuilder.method_22918(matrix4f, x1, y1, 0).method_22913(u1, v1).method_22915(red, green, blue, alpha);
        bufferBuilder.method_22918(matrix4f, x1, y2, 0).method_22913(u1, v2).method_22915(red, green, blue, alpha);
        bufferBuilder.method_22918(matrix4f, x2, y2, 0).method_22913(u2, v2).method_22915(red, green, blue, alpha);
        bufferBuilder.method_22918(matrix4f, x2, y1, 0).method_22913(u2, v1).method_22915(red, green, blue, alpha);
        class_286.method_43433(bufferBuilder.method_60800());
        // Blending is turned off again so the state does not leak into later draws.
        RenderSystem.disableBlend();
    }
}
