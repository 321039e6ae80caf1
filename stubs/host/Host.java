// The host, as Fabric Loader and Minecraft: calls the mods' entrypoints, then runs one server and one client,
// one action a line from standard input, printing what the players would see. With "datagen DIR" it runs datagen.
package host;

import java.io.*;
import java.nio.file.Path;
import java.util.*;
import com.google.gson.*;
import com.mojang.authlib.GameProfile;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import host.boot.Boot;
import net.fabricmc.api.*;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.datagen.v1.*;
import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;
import org.ladysnake.cca.api.v3.component.ComponentRegistry;

public class Host {
	private final MinecraftServer server = new MinecraftServer();
	private final class_310 client = class_310.method_1551();
	private final CommandDispatcher<class_2168> dispatcher = new CommandDispatcher<>();
	private final Set<String> ops = new HashSet<>();

	public static void main(String[] args) throws Exception {
		for (var mod : Boot.MODS) {
			var id = mod.get("id").getAsString();
			if (args.length == 2 && args[0].equals("datagen")) {
				for (var entrypoint : entrypoints(List.of(mod), "fabric-datagen")) ((DataGeneratorEntrypoint) entrypoint).onInitializeDataGenerator(new FabricDataGenerator(Path.of(args[1]), id));
			}
			var lang = Host.class.getResourceAsStream("/assets/" + id + "/lang/en_us.json");
			if (lang != null) JsonParser.parseReader(new InputStreamReader(lang)).getAsJsonObject().entrySet().forEach(entry -> class_2561.LANG.put(entry.getKey(), entry.getValue().getAsString()));
		}
		if (args.length > 0) return;
		for (var entrypoint : entrypoints(Boot.MODS, "main")) ((ModInitializer) entrypoint).onInitialize();
		for (var entrypoint : entrypoints(Boot.MODS, "client")) ((ClientModInitializer) entrypoint).onInitializeClient();
		ComponentRegistry.init();
		new Host().run(new BufferedReader(new InputStreamReader(System.in)));
	}

	public static List<String> values(List<JsonObject> mods, String object, String key) {
		var values = new ArrayList<String>();
		for (var mod : mods) {
			if (mod.has(object) && mod.getAsJsonObject(object).has(key)) mod.getAsJsonObject(object).getAsJsonArray(key).forEach(value -> values.add(value.getAsString()));
		}
		return values;
	}

	public static List<Object> entrypoints(List<JsonObject> mods, String key) throws ReflectiveOperationException {
		var entrypoints = new ArrayList<>();
		for (var name : values(mods, "entrypoints", key)) entrypoints.add(Class.forName(name).getConstructor().newInstance());
		return entrypoints;
	}

	private void run(BufferedReader in) throws IOException {
		// Registry access and environment are null here, where Fabric passes real ones.
		CommandRegistrationCallback.EVENT.invoker().register(dispatcher, null, null);
		client.field_1687 = new class_1937(new class_269());
		client.networkHandler = new class_634(new HashMap<>());
		for (String line; (line = in.readLine()) != null; ) {
			var words = line.trim().split(" +");
			try {
				switch (words[0]) {
					case "join" -> {
						server.method_3760().method_14571().add(new class_3222(server.method_30002(), new GameProfile(words[1])));
						client.networkHandler.playerList().put(words[1], new class_640(new class_8685(class_2960.method_60656("skins/" + words[1].toLowerCase()))));
						System.out.println(words[1] + " joined the game");
					}
					case "op" -> ops.add(words[1]);
					case "give" -> player(words[1]).method_31548().insert(class_7923.field_41178.method_10223(class_2960.method_60654(words[2])).method_7854());
					case "kill" -> {
						var player = player(words[1]);
						player.method_31548().clear();
						ServerLivingEntityEvents.AFTER_DEATH.invoker().afterDeath(player, new class_1282());
						System.out.println(words[1] + " died");
					}
					case "tp" -> {
						var player = player(words[1]);
						player.x = Double.parseDouble(words[2]);
						player.y = Double.parseDouble(words[3]);
						player.z = Double.parseDouble(words[4]);
					}
					case "tick" -> {
						for (int i = words.length > 1 ? Integer.parseInt(words[1]) : 1; i > 0; i--) tick();
					}
					case "hud" -> {
						client.field_1724 = new class_1657(player(words[1]).method_7334());
						new class_329().renderHotbar(new class_332(), null);
					}
					default -> {
						var name = line.startsWith("/") ? "console" : player(words[0]).method_7334().getName();
						if (!line.contains("/")) throw new IllegalArgumentException("unknown action");
						try {
							// Console and ops get level 4 and everyone else 0, where Minecraft
							// gives each op their configured level.
							dispatcher.execute(line.substring(line.indexOf('/') + 1), new class_2168(server, name.equals("console") || ops.contains(name) ? 4 : 0));
						} catch (CommandSyntaxException e) {
							System.out.println("[" + name + "] " + e.getMessage());
						}
					}
				}
			} catch (IllegalArgumentException | IndexOutOfBoundsException e) {
				System.out.println("Bad action: " + line + " (" + e.getMessage() + ")");
			}
		}
	}

	private class_3222 player(String name) {
		var player = server.method_3760().method_14566(name);
		if (player == null) throw new IllegalArgumentException("no player " + name);
		return player;
	}

	/** One client tick, then one server tick, whose syncs the client shows until its next tick. */
	private void tick() {
		// Both sides tick in lockstep on one thread, where Minecraft runs client and server on
		// separate threads.
		client.field_1687.time++;
		ComponentRegistry.tick(client.field_1687.method_8428(), false);
		ComponentRegistry.tick(server.method_30002().method_14170(), true);
		ServerTickEvents.END_SERVER_TICK.invoker().onEndTick(server);
	}
}
