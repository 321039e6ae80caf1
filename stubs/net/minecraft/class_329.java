// Stand-in: Minecraft's InGameHud; renderHotbar keeps the name the mixin targets (no refmap here).
package net.minecraft;

public class class_329 {
	public void renderHotbar(class_332 context, class_9779 tickCounter) {
	}
}
