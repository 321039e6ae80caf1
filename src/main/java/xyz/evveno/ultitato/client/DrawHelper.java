/*
 * Declares four texture-drawing methods whose default bodies do nothing; DrawContextMixin
 * overrides all four on class_332, which is what lets HudDrawer call ultitato$drawTexture on its
 * context.
 */
package xyz.evveno.ultitato.client;

import net.minecraft.class_2960;

public interface DrawHelper {
    default void ultitato$drawTexture(class_2960 texture, float x, float y, float u, float v, float width, float height, float textureWidth, float textureHeight) {
    }

    /**
     * Both x edges come before both y edges here, so the corners arrive as x1, x2, y1, y2 rather
     * than as x and y pairs.
     */
    default void ultitato$drawTexture(class_2960 texture, float x1, float x2, float y1, float y2, float regionWidth, float regionHeight, float u, float v, float textureWidth, float textureHeight) {
    }

    /**
     * u1 to v2 are already divided by the texture size, unlike the pixel offsets the drawTexture
     * forms take.
     */
    default void ultitato$drawTexturedQuad(class_2960 texture, float x1, float x2, float y1, float y2, float u1, float u2, float v1, float v2) {
    }

    default void ultitato$drawTexturedQuad(class_2960 texture, float x1, float x2, float y1, float y2, float u1, float u2, float v1, float v2, float red, float green, float blue, float alpha) {
    }
}
