/*
 * Runs the mod end to end: each test starts host.boot.Boot in a child JVM on the tests' own class
 * path, writes actions to its standard input and checks the chat, death and HUD text it prints.
 * Host.send ends each batch with a "sync" line, which the host rejects as a bad action, so
 * everything read up to that rejection is what the batch caused. start and restart set up a
 * two-player game and read the nine board items off Alice's HUD, and play hands those items to the
 * players in turn.
 */
package xyz.evveno.ultitato;

import static org.junit.jupiter.api.Assertions.*;

import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.Pattern;

import org.junit.jupiter.api.Test;

/** Each test drives the host stand-in in a JVM of its own, one action a line, as a user does. */
class GameTest {
	/**
	 * The java launcher of the runtime running the tests, so the host runs on the same Java.
	 */
	static final String JAVA = Path.of(System.getProperty("java.home"), "bin", "java").toString();
	/**
	 * Printed when Alice wins: for each player, Alice then Bob, a level-up sound and the winner
	 * line.
	 */
	static final String WIN = "[Alice] sound minecraft:entity.player.levelup\n[Alice] Alice is the winner!\n[Bob] sound minecraft:entity.player.levelup\n[Bob] Alice is the winner!\n";

	/**
	 * Item ids of the HUD's "item <id> at" lines, in printed order; "item minecraft:cake at 40,40"
	 * yields "minecraft:cake".
	 */
	static List<String> board(String hud) {
		return Pattern.compile("item (minecraft:\\w+) at").matcher(hud).results().map(item -> item.group(1)).toList();
	}

	/**
	 * One host process per test; try-with-resources closes it, which ends the host's input so its
	 * read loop stops.
	 */
	static class Host implements AutoCloseable {
		final Process process;
		final BufferedReader out;
		final PrintWriter in;

		Host(String... args) throws IOException {
			var command = new ArrayList<>(List.of(JAVA, "-cp", System.getProperty("java.class.path"), "host.boot.Boot"));
			command.addAll(List.of(args));
			// Standard error is merged into the stream read here, so Mixin's log lines arrive
			// among the game's output, and the child cannot stall on an unread error pipe.
			process = new ProcessBuilder(command).redirectErrorStream(true).start();
			out = new BufferedReader(new InputStreamReader(process.getInputStream()));
			in = new PrintWriter(process.getOutputStream(), true);
		}

		/** Sends the lines and returns what the host printed for them. */
		String send(String... lines) throws IOException {
			for (var line : lines) in.println(line);
			in.println("sync");
			var text = new StringBuilder();
			// "sync" names no action and no player, so the host prints "Bad action: sync (no
			// player sync)", which ends the batch; if the host exits first, readLine gives null
			// and the test fails with a NullPointerException.
			for (var line = out.readLine(); !line.startsWith("Bad action: sync"); line = out.readLine()) {
				// Lines containing "[mixin/" are Mixin logging from the merged error stream.
				if (!line.contains("[mixin/")) text.append(line).append('\n');
			}
			return text.toString();
		}

		/** Alice and Bob join and a game is started and revealed. */
		List<String> start() throws IOException {
			send("join Alice", "join Bob");
			return restart();
		}

		/** Empties both inventories and starts a new game; the board's items, board[i][j] at 3 * i + j. */
		List<String> restart() throws IOException {
			// Killing empties both inventories so items from an earlier game are gone; the board
			// first shows on the 72nd tick after start, hence "tick 72" before reading the HUD.
			return board(send("kill Alice", "kill Bob", "/ultitato start Alice Bob", "tick 72", "hud Alice"));
		}

		/** Gives the two players the items of these squares in turn, Alice first; what the last claim printed. */
		String play(List<String> board, int... squares) throws IOException {
			var printed = "";
			for (int move = 0; move < squares.length; move++) {
				// Even moves are Alice's and odd moves Bob's, each followed by one tick;
				// play(board, 0, 3, 1, 4, 2) gives Alice squares 0, 1 and 2, the top row.
				printed = send("give " + (move % 2 == 0 ? "Alice " : "Bob ") + board.get(squares[move]), "tick");
			}
			return printed;
		}

		/**
		 * Closing standard input makes the host's readLine return null, ending its loop; waitFor
		 * then blocks until the process exits, without checking the exit code.
		 */
		public void close() throws Exception {
			in.close();
			process.waitFor();
		}
	}

	/**
	 * An unopped Bob sees no command and a player who never joined is refused; after start the
	 * board stays hidden for 71 ticks and shows on the 72nd with nine distinct items, all named in
	 * the committed item tag.
	 */
	@Test
	void startIsRefusedWithoutPermissionOrPlayerThenRollsTheBoardFromTheTag() throws Exception {
		try (var host = new Host()) {
			host.send("join Alice", "join Bob");
			assertEquals("[Bob] Unknown or incomplete command\n", host.send("Bob /ultitato start Alice Bob"));
			assertEquals("[console] No player was found\n", host.send("/ultitato start Alice Zed"));
			assertEquals("", host.send("hud Bob"));
			host.send("op Bob", "Bob /ultitato start Alice Bob", "tick 71");
			assertFalse(host.send("hud Bob").contains("Remaining"));
			var hud = host.send("tick", "hud Bob");
			assertTrue(hud.startsWith("skin minecraft:skins/alice at 38,16 size 9\ntext \"Alice\" at 49,17"), hud);
			assertTrue(hud.contains("text \"Remaining: 10:00\""), hud);
			assertTrue(hud.contains("quad ultitato:textures/gui/slot.png found=true"), hud);
			assertTrue(hud.contains("quad ultitato:textures/gui/grid.png found=true"), hud);
			var board = board(hud);
			var tag = Files.readString(Path.of("src/main/generated/data/ultitato/tags/item/ultitato.json"));
			assertEquals(9, new HashSet<>(board).size());
			assertTrue(board.stream().allMatch(item -> tag.contains('"' + item + '"')), board.toString());
			// Twenty ticks make one second, so 10:00 becomes 9:59, the minutes padded with a
			// space.
			assertTrue(host.send("tick 20", "hud Bob").contains("text \"Remaining:  9:59\""));
			assertFalse(host.send("hud Alice").contains("compass"));
		}
	}

	@Test
	void cancelDisablesTheGameAndTheHud() throws Exception {
		try (var host = new Host()) {
			host.start();
			assertEquals("", host.send("/ultitato cancel", "hud Bob"));
		}
	}

	/**
	 * Bob's HUD locates Alice at her block: x 10.5 and z -3.2 floor to 10 and -4. 60 + 11940 =
	 * 12000 ticks after the board showed, ten minutes at 20 ticks a second, the turn passes to Bob
	 * with a new 10:00 and Alice gets the compass.
	 */
	@Test
	void compassFollowsTheSearchingPlayerAndTimeoutPassesTheTurn() throws Exception {
		try (var host = new Host()) {
			host.start();
			assertTrue(host.send("tp Alice 10.5 64 -3.2", "tick 60", "hud Bob").contains("Optional[minecraft:overworld 10 64 -4]"));
			var hud = host.send("tick 11940", "hud Alice");
			assertTrue(hud.startsWith("skin minecraft:skins/bob") && hud.contains("Remaining: 10:00") && hud.contains("compass"), hud);
		}
	}

	/**
	 * Bob holding square 0's item claims nothing while Alice searches; once Alice holds it, the
	 * turn passes to Bob and square 0, filled from 32,35 to 48,51, shows Alice's head.
	 */
	@Test
	void onlyTheSearchingPlayerClaimsAFreeSquareOfTheBoard() throws Exception {
		try (var host = new Host()) {
			var board = host.start();
			host.send("give Bob " + board.get(0), "give Alice minecraft:chest", "tick 100");
			assertTrue(host.send("hud Bob").startsWith("skin minecraft:skins/alice"));
			host.send("give Alice " + board.get(0), "tick 50");
			var hud = host.send("hud Alice");
			assertTrue(hud.startsWith("skin minecraft:skins/bob") && hud.contains("Remaining:  9:57"), hud);
			assertTrue(hud.contains("fill 32,35 48,51 #88") && hud.contains("skin minecraft:skins/alice at 36,39 size 8"), hud);
			// Counts the size-8 heads drawn on claimed squares; the searcher's skin at the top is
			// size 9.
			assertEquals(1, hud.split("size 8").length - 1);
		}
	}

	/**
	 * Wins by the top row 0,1,2, the left column 0,3,6 and the diagonal 0,4,8. In the last game
	 * Alice takes 0, 2, 3, 7, 8 and Bob 1, 4, 5, 6, filling the board with no line, so no winner
	 * is printed and all nine heads stay.
	 */
	@Test
	void threeInARowColumnOrDiagonalWinsAndAFullBoardWithoutALineDoesNot() throws Exception {
		try (var host = new Host()) {
			assertEquals(WIN, host.play(host.start(), 0, 3, 1, 4, 2));
			assertEquals(WIN, host.play(host.restart(), 0, 1, 3, 4, 6));
			assertEquals(WIN, host.play(host.restart(), 0, 1, 4, 2, 8));
			var board = host.restart();
			assertEquals("", host.play(board, 0, 1, 2, 4, 3, 5, 7, 6, 8));
			var hud = host.send("tick 40", "hud Alice");
			assertTrue(hud.startsWith("skin minecraft:skins/alice") && hud.contains("Remaining:  9:59"), hud);
			assertEquals(9, hud.split("size 8").length - 1);
		}
	}

	/**
	 * Bob dies while Alice searches and the turn stays hers; Alice's death then passes it to Bob.
	 */
	@Test
	void deathOfTheSearchingPlayerPassesTheTurn() throws Exception {
		try (var host = new Host()) {
			host.start();
			assertTrue(host.send("kill Bob", "hud Bob").startsWith("Bob died\nskin minecraft:skins/alice"));
			assertTrue(host.send("kill Alice", "hud Bob").startsWith("Alice died\nskin minecraft:skins/bob"));
		}
	}

	/**
	 * With "datagen DIR" the host writes the generated files and returns without reading input;
	 * each must equal its committed copy under src/main/generated.
	 */
	@Test
	void datagenWritesTheCommittedFiles(@org.junit.jupiter.api.io.TempDir Path output) throws Exception {
		try (var host = new Host("datagen", output.toString())) {
			assertEquals(0, host.process.waitFor());
		}
		for (var file : List.of("assets/ultitato/lang/en_us.json", "data/ultitato/tags/item/ultitato.json")) {
			assertEquals(Files.readString(Path.of("src/main/generated", file)), Files.readString(output.resolve(file)));
		}
	}
}
