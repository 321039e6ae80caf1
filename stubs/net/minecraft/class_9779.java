// Stand-in: Minecraft's RenderTickCounter.
package net.minecraft;

public interface class_9779 {
}
