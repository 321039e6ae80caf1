/*
 * Wires the game into the server and defines the settings it reads. A command starts a match
 * between two chosen players or cancels it. Each server tick passes every inventory stack of every
 * online player to the component's tryClaim. A death hook lets trySkip pass the turn when the swap
 * setting is on. All three fetch the same UltitatoComponent through KEY from a scoreboard, where
 * registerScoreboardComponentFactories attaches it, so they share one board and turn state.
 */
package xyz.evveno.ultitato;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1792;
import net.minecraft.class_1802;
import net.minecraft.class_2170;
import net.minecraft.class_2186;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_6862;
import net.minecraft.class_7924;

import org.jetbrains.annotations.NotNull;
import org.ladysnake.cca.api.v3.entity.EntityComponentFactoryRegistry;
import org.ladysnake.cca.api.v3.entity.EntityComponentInitializer;
import org.ladysnake.cca.api.v3.scoreboard.ScoreboardComponentFactoryRegistry;
import org.ladysnake.cca.api.v3.scoreboard.ScoreboardComponentInitializer;

import xyz.evveno.mialib.mvalues.MValue;
import xyz.evveno.mialib.mvalues.MValueCategory;
import xyz.evveno.ultitato.cca.UltitatoComponent;

public class Ultitato implements ModInitializer, EntityComponentInitializer, ScoreboardComponentInitializer {
	public static final String MOD_ID = "ultitato";
	/**
	 * Item tag whose entries form the pool the component draws its nine board items from when a
	 * match enters ROLLING.
	 */
	public static class_6862<class_1792> ULTITATO_ITEMS = class_6862.method_40092(class_7924.field_41197, id("ultitato"));
	public static final MValueCategory ULTITATO_CATEGORY = new MValueCategory(id("ultitato"), class_1802.field_8106.method_7854(), class_2960.method_60656("textures/block/brown_shulker_box.png"));
	/**
	 * Turn length; the component multiplies it by 60 and 20 to get ticks, so a value of 10 gives
	 * 12000 ticks.
	 */
	public static final MValue.MValueInteger SEARCH_MINUTES = MValue.ofInteger(ULTITATO_CATEGORY, id("search_minutes"), class_1802.field_8557.method_7854(), 10, 1, 120);
	public static final MValue.MValueBoolean SWAP_ON_DEATH = MValue.ofBoolean(ULTITATO_CATEGORY, id("swap_on_death"), class_1802.field_8398.method_7854(), class_1802.field_8575.method_7854(), true);

	@Override
	public void onInitialize() {
		CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) -> {
			dispatcher.register(class_2170.method_9247("ultitato").requires(source -> source.method_9259(2))
					.then(class_2170.method_9247("start").then(class_2170.method_9244("alpha", class_2186.method_9305()).then(class_2170.method_9244("bravo", class_2186.method_9305()).executes(ctx -> {
						// Players are kept by the name string from getName, and the component
						// matches claimants by this string, so naming the same player twice lets
						// them play both sides.
						var alpha = class_2186.method_9315(ctx, "alpha").method_7334().getName();
						var bravo = class_2186.method_9315(ctx, "bravo").method_7334().getName();
						var component = UltitatoComponent.KEY.get(ctx.getSource().method_9225().method_14170());
						component.start(alpha, bravo);
						return 1;
					}))))
					.then(class_2170.method_9247("cancel").executes(ctx -> {
						var component = UltitatoComponent.KEY.get(ctx.getSource().method_9225().method_14170());
						// Cancelling only changes the state; board and names stay, but the tick,
						// claim and skip logic act only in ROLLING or PLAYING.
						component.setState(UltitatoComponent.UltitatoState.DISABLED);
						return 1;
					})));
		});
		// Every stack a player carries is offered each tick; tryClaim refuses all but the searching
		// player's items of free squares.
		ServerTickEvents.END_SERVER_TICK.register(server -> {
			var component = UltitatoComponent.KEY.get(server.method_30002().method_14170());
			for (var player : server.method_3760().method_14571()) {
				var inventory = player.method_31548();
				for (int i = 0; i < inventory.method_5439(); i++) {
					// Because this runs every tick, a player who already carries a board item when
					// their turn begins claims it on the next tick.
					component.tryClaim(player, inventory.method_5438(i));
				}
			}
		});
		ServerLivingEntityEvents.AFTER_DEATH.register((entity, damageSource) -> {
			if (entity instanceof class_3222 player && SWAP_ON_DEATH.getValue()) {
				UltitatoComponent.KEY.get(player.method_37908().method_8428()).trySkip(player);
			}
		});
	}

	@Override
	public void registerEntityComponentFactories(EntityComponentFactoryRegistry registry) {
	}

	@Override
	public void registerScoreboardComponentFactories(@NotNull ScoreboardComponentFactoryRegistry registry) {
		registry.registerScoreboardComponent(UltitatoComponent.KEY, UltitatoComponent::new);
	}

	public static @NotNull class_2960 id(String path) {
		// Namespaces a path under MOD_ID; id("ultitato") names the tag, the category and the
		// component key alike.
		return class_2960.method_60655(MOD_ID, path);
	}
}
