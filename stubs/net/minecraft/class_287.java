// Stand-in: Minecraft's BufferBuilder.
package net.minecraft;

import org.joml.*;

public class class_287 {
	private final StringBuilder vertices = new StringBuilder();

	public class_287 method_22918(Matrix4f matrix, float x, float y, float z) {
		var position = matrix.transformPosition(x, y, z, new Vector3f());
		vertices.append(" (%s,%s".formatted(position.x, position.y));
		return this;
	}

	public class_287 method_22913(float u, float v) {
		vertices.append(" uv %s,%s)".formatted(u, v));
		return this;
	}

	/**
	 * Ignores the color; Minecraft writes it into the vertex.
	 */
	public class_287 method_22915(float red, float green, float blue, float alpha) { return this; }
	public String method_60800() { return vertices.toString(); }
}
