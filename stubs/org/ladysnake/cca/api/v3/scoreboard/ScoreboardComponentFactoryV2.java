// Stand-in: Cardinal Components' ScoreboardComponentFactoryV2.
package org.ladysnake.cca.api.v3.scoreboard;

import net.minecraft.class_269;
import net.minecraft.server.MinecraftServer;

@FunctionalInterface
public interface ScoreboardComponentFactoryV2<C> {
	C createForScoreboard(class_269 scoreboard, MinecraftServer server);
}
