// Stand-in: Minecraft's ServerPlayNetworkHandler, printing what its client receives.
package net.minecraft;

public record class_3244(class_3222 player) {
	public void method_14364(Record packet) { System.out.println("[" + player.method_7334().getName() + "] " + packet); }
}
