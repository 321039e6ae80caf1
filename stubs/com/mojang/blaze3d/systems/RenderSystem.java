// Stand-in: Minecraft's RenderSystem, keeping the texture that the buffer renderer reports.
package com.mojang.blaze3d.systems;

import java.util.function.Supplier;
import net.minecraft.class_2960;

public class RenderSystem {
	public static class_2960 shaderTexture;
	public static void setShaderTexture(int unit, class_2960 texture) { shaderTexture = texture; }
	public static void setShader(Supplier<?> program) { }
	public static void enableBlend() { }
	public static void disableBlend() { }
}
