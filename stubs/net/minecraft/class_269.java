// Stand-in: Minecraft's Scoreboard.
package net.minecraft;

public class class_269 {
}
