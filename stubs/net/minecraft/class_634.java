// Stand-in: Minecraft's ClientPlayNetworkHandler.
package net.minecraft;

import java.util.Map;

public record class_634(Map<String, class_640> playerList) {
	public class_640 method_2874(String profileName) { return playerList.get(profileName); }
}
