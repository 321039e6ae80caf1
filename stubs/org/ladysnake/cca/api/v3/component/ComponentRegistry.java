// Stand-in: Cardinal Components' ComponentRegistry, with the host's calls to init and tick.
package org.ladysnake.cca.api.v3.component;

import java.util.*;
import host.Host;
import host.boot.Boot;
import net.minecraft.*;
import org.ladysnake.cca.api.v3.component.tick.*;
import org.ladysnake.cca.api.v3.entity.*;
import org.ladysnake.cca.api.v3.scoreboard.*;

public final class ComponentRegistry {
	private static final Map<class_2960, ComponentKey<?>> KEYS = new LinkedHashMap<>();

	@SuppressWarnings("unchecked")
	public static <C extends Component> ComponentKey<C> getOrCreate(class_2960 id, Class<C> type) {
		if (!Host.values(Boot.MODS, "custom", "cardinal-components").contains(id.toString())) throw new IllegalStateException("Component " + id + " is not declared in a fabric.mod.json");
		return (ComponentKey<C>) KEYS.computeIfAbsent(id, ComponentKey::new);
	}

	public static void init() throws ReflectiveOperationException {
		for (var initializer : Host.entrypoints(Boot.MODS, "cardinal-components")) {
			// Passes an entity registry with no methods, so no entity components can be registered
			// here, unlike Cardinal Components.
			if (initializer instanceof EntityComponentInitializer entities) entities.registerEntityComponentFactories(new EntityComponentFactoryRegistry() {});
			if (initializer instanceof ScoreboardComponentInitializer scoreboards) scoreboards.registerScoreboardComponentFactories(new ScoreboardComponentFactoryRegistry());
		}
	}

	/**
	 * Creates each missing component on first use and skips keys that have no scoreboard factory.
	 */
	public static void tick(class_269 scoreboard, boolean server) {
		for (var key : KEYS.values()) {
			if (key.scoreboardFactory == null) continue;
			var component = key.get(scoreboard);
			if (server && component instanceof ServerTickingComponent ticking) ticking.serverTick();
			if (!server && component instanceof ClientTickingComponent ticking) ticking.clientTick();
		}
	}
}
