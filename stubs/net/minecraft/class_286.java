// Stand-in: Minecraft's BufferRenderer, printing each quad and whether its texture exists.
package net.minecraft;

import com.mojang.blaze3d.systems.RenderSystem;

public class class_286 {
	public static void method_43433(String vertices) {
		var texture = RenderSystem.shaderTexture;
		var found = class_286.class.getClassLoader().getResource("assets/" + texture.namespace() + "/" + texture.path()) != null;
		System.out.printf("quad %s found=%s%s%n", texture, found, vertices);
	}
}
