// Stand-in: Cardinal Components' ScoreboardComponentFactoryRegistry.
package org.ladysnake.cca.api.v3.scoreboard;

import org.ladysnake.cca.api.v3.component.*;

public class ScoreboardComponentFactoryRegistry {
	/**
	 * A second call for the same key silently replaces the stored factory, unlike Cardinal
	 * Components, which rejects duplicate registrations.
	 */
	public <C extends Component> void registerScoreboardComponent(ComponentKey<C> key, ScoreboardComponentFactoryV2<? extends C> factory) { key.scoreboardFactory = factory; }
}
