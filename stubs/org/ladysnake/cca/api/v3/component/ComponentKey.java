// Stand-in: Cardinal Components' ComponentKey: a component per scoreboard; sync copies it to the client's.
package org.ladysnake.cca.api.v3.component;

import java.util.*;
import net.minecraft.*;
import org.ladysnake.cca.api.v3.scoreboard.ScoreboardComponentFactoryV2;

public final class ComponentKey<C extends Component> {
	public final class_2960 id;
	public ScoreboardComponentFactoryV2<? extends C> scoreboardFactory;
	private final Map<class_269, C> components = new HashMap<>();
	ComponentKey(class_2960 id) { this.id = id; }

	public C get(Object provider) {
		return components.computeIfAbsent((class_269) provider, scoreboard -> scoreboardFactory.createForScoreboard(scoreboard, scoreboard instanceof class_2995 server ? server.server : null));
	}

	public void sync(Object provider) {
		var clientWorld = class_310.method_1551().field_1687;
		// Does nothing, silently, when there is no client world or the provider is not a server
		// scoreboard.
		if (!(provider instanceof class_2995) || clientWorld == null) return;
		var tag = new class_2487();
		get(provider).writeToNbt(tag, null);
		get(clientWorld.method_8428()).readFromNbt(tag, null);
	}
}
