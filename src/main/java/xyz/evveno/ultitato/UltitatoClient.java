/*
 * Client entry point whose initializer does nothing.
 */
package xyz.evveno.ultitato;

import net.fabricmc.api.ClientModInitializer;

public class UltitatoClient implements ClientModInitializer {
	@Override
	public void onInitializeClient() {
    }
}
