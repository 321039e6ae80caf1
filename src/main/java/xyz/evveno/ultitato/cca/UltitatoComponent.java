/*
 * Runs one tic-tac-toe match in which two named players take timed turns finding the items shown
 * on a 3x3 board, and carrying a square's item claims it. start enters ROLLING, where setState
 * draws nine distinct items; serverTick then reveals them one by one and switches to PLAYING with
 * a full turn timer. While PLAYING, a claim through tryClaim, a skip through trySkip or an expired
 * timer passes the turn. checkForWinner detects a line, and a win or a full board ends in OVER.
 * Every change is pushed with sync, and the NBT methods carry the whole state.
 */
package xyz.evveno.ultitato.cca;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_269;
import net.minecraft.class_2767;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_4208;
import net.minecraft.class_5321;
import net.minecraft.class_7225;
import net.minecraft.class_7923;
import net.minecraft.class_7924;
import net.minecraft.server.MinecraftServer;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.ladysnake.cca.api.v3.component.ComponentKey;
import org.ladysnake.cca.api.v3.component.ComponentRegistry;
import org.ladysnake.cca.api.v3.component.sync.AutoSyncedComponent;
import org.ladysnake.cca.api.v3.component.tick.ClientTickingComponent;
import org.ladysnake.cca.api.v3.component.tick.ServerTickingComponent;

import xyz.evveno.ultitato.Ultitato;

public class UltitatoComponent implements AutoSyncedComponent, ServerTickingComponent, ClientTickingComponent {
    public static final ComponentKey<UltitatoComponent> KEY = ComponentRegistry.getOrCreate(Ultitato.id("ultitato"), UltitatoComponent.class);
    public final class_269 scoreboard;
    public final @Nullable MinecraftServer server;
    /**
     * Indexed board[i][j]; checkForWinner reads board[i][0..2] as a row and board[0..2][i] as a
     * column.
     */
    public final Square[][] board = new Square[3][3];
    public UltitatoState state = UltitatoState.DISABLED;
    /**
     * Tick countdown used by two phases: the wait between reveals while ROLLING and the remaining
     * turn while PLAYING.
     */
    public int timeToFind = 0;
    /**
     * Compared with the claimant's name in tryClaim and trySkip; empty until start sets it.
     */
    public String alphaPlayer = "";
    public String bravoPlayer = "";
    /**
     * True while alphaPlayer is the one searching; start sets it, and each claim that doesn't end
     * the game, each skip and each timeout flips it.
     */
    public boolean alphaTurn = true;
    /**
     * Last tracked block of the searching player, refreshed every 60 ticks while PLAYING; holds
     * this default until the first refresh.
     */
    public class_4208 playerPos = class_4208.method_19443(class_1937.field_25179, class_2338.field_10980);

    public UltitatoComponent(class_269 scoreboard, @Nullable MinecraftServer server) {
        this.scoreboard = scoreboard;
        this.server = server;
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 3; j++) {
                this.board[i][j] = new Square();
            }
        }
    }

    /**
     * Pushes the component through KEY; the server calls it after its changes so clients see
     * board, turn and timer.
     */
    public void sync() {
        KEY.sync(this.scoreboard);
    }

    @Override
    public void clientTick() {
        // Keeps a client's countdown moving between syncs; the next sync replaces this value, and
        // the guard stops it at zero.
        if (this.state == UltitatoState.PLAYING) {
            if (this.timeToFind > 0) this.timeToFind--;
        }
    }

    @Override
    public void serverTick() {
        // A component built with a null server does nothing here, just as in setState, tryClaim
        // and trySkip.
        if (this.server == null) return;
        switch (this.state) {
            case ROLLING -> {
                this.timeToFind--;
                if (this.timeToFind <= 0) {
                    // Reveal the shuffled squares one at a time, then start the game after the last one
                    for (int j = 0; j < 3; j++) {
                        for (int i = 0; i < 3; i++) {
                            if (this.board[i][j].shuffling) {
                                this.board[i][j].shuffling = false;
                                // Every square but board[2][2] ends the tick here with an 8-tick
                                // wait, so reveals go board[0][0], board[1][0], board[2][0],
                                // board[0][1] and on; unflagging board[2][2], last in this order,
                                // falls through to PLAYING, 9 × 8 = 72 ticks after the roll began.
                                if (i != 2 || j != 2) {
                                    this.timeToFind = 8;
                                    this.sync();
                                    return;
                                }
                            }
                        }
                    }
                    this.setState(UltitatoState.PLAYING);
                    // Ticks at 20 per second, so a setting of 10 gives 10 × 60 × 20 = 12000.
                    this.timeToFind = Ultitato.SEARCH_MINUTES.getValue() * 60 * 20;
                    this.sync();
                }
            }
            case PLAYING -> {
                this.timeToFind--;
                // Periodically track the position of the player whose turn it is
                if (this.timeToFind % 60 == 0) {
                    // The lookup is by stored name, so a searcher who isn't online leaves
                    // playerPos unchanged; the sync still runs.
                    var player = this.server.method_3760().method_14566(this.alphaTurn ? this.alphaPlayer : this.bravoPlayer);
                    if (player != null) {
                        this.playerPos = class_4208.method_19443(player.method_37908().method_27983(), player.method_24515());
                    }
                    this.sync();
                }
                if (this.timeToFind <= 0) {
                    // Running out of time passes the turn without any claim.
                    this.alphaTurn = !this.alphaTurn;
                    this.timeToFind = Ultitato.SEARCH_MINUTES.getValue() * 60 * 20;
                    this.sync();
                }
            }
        }
    }

    public void start(String alpha, String bravo) {
        this.alphaPlayer = alpha;
        this.bravoPlayer = bravo;
        this.alphaTurn = true;
        // Entering ROLLING through setState redraws the board and resets every owner.
        this.setState(UltitatoState.ROLLING);
    }

    public void setState(UltitatoState state) {
        if (this.server == null) return;
        this.state = state;
        switch (this.state) {
            case ROLLING -> {
                var optional = class_7923.field_41178.method_40266(Ultitato.ULTITATO_ITEMS);
                if (optional.isEmpty()) return;
                var entries = optional.get().method_40239().toList();
                if (entries.isEmpty()) return;
                var list = new ArrayList<>(entries);
                for (int i = 0; i < 3; i++) {
                    for (int j = 0; j < 3; j++) {
                        var square = this.board[i][j];
                        square.shuffling = true;
                        square.slotOwner = "";
                        // Removing each drawn entry from the copy keeps the nine items distinct,
                        // so at most one square matches a given item in tryClaim.
                        square.item = list.remove(this.server.method_30002().field_9229.method_43048(list.size())).comp_349();
                        // Reveal wait read by serverTick's ROLLING branch.
                        this.timeToFind = 8;
                    }
                }
            }
        }
        // Other states need no setup, so only the new state is recorded and synced.
        this.sync();
    }

    public void tryClaim(class_3222 player, class_1799 stack) {
        // Only the searching player can claim; the other player's matching items are ignored.
        if (this.state != UltitatoState.PLAYING || this.server == null) return;
        var name = player.method_7334().getName();
        if (this.alphaTurn) {
            if (!name.equals(this.alphaPlayer)) return;
        } else {
            if (!name.equals(this.bravoPlayer)) return;
        }
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 3; j++) {
                // Compares the item only, so any stack of it counts whatever its size, and the
                // stack stays in the inventory.
                if (this.board[i][j].item == stack.method_7909() && Objects.equals(this.board[i][j].slotOwner, "")) {
                    this.board[i][j].slotOwner = name;
                    // Earlier claims formed no line, so any line now includes this square and
                    // belongs to name, which the message uses.
                    var winner = this.checkForWinner();
                    if (winner != null) {
                        this.setState(UltitatoState.OVER);
                        for (var playerEntity : this.server.method_3760().method_14571()) {
                            // Each online player is sent a new class_2767 built at that player's
                            // own coordinates.
                            playerEntity.field_13987.method_14364(new class_2767(class_7923.field_41172.method_47983(class_3417.field_14709), class_3419.field_15248, playerEntity.method_23317(), playerEntity.method_23318(), playerEntity.method_23321(), 1, 1.15f, playerEntity.method_59922().method_43055()));
                            playerEntity.method_43502(class_2561.method_43469("ultitato.winner", name, 0xFFAAAA), false);
                        }
                    } else if (Arrays.stream(this.board).flatMap(Arrays::stream).noneMatch(square -> square.slotOwner.isEmpty())) {
                        // A full board with no line is a draw and ends the game.
                        this.setState(UltitatoState.OVER);
                    } else {
                        // After a claim that neither wins nor fills the board, the turn passes and
                        // the timer resets to full length.
                        this.alphaTurn = !this.alphaTurn;
                        this.timeToFind = Ultitato.SEARCH_MINUTES.getValue() * 60 * 20;
                        this.sync();
                    }
                    this.sync();
                    // Returning here limits each call to one claimed square.
                    return;
                }
            }
        }
    }

    public void trySkip(class_3222 player) {
        // Only the searcher's death counts; it passes the turn with a fresh full timer, just as a
        // timeout does.
        if (this.state != UltitatoState.PLAYING || this.server == null) return;
        var name = player.method_7334().getName();
        if (this.alphaTurn) {
            if (!name.equals(this.alphaPlayer)) return;
        } else {
            if (!name.equals(this.bravoPlayer)) return;
        }
        this.alphaTurn = !this.alphaTurn;
        this.timeToFind = Ultitato.SEARCH_MINUTES.getValue() * 60 * 20;
        this.sync();
    }

    /**
     * Checks three rows, three columns and both diagonals; a line counts only if its first square
     * is owned and the other two share that owner, and null means no line.
     */
    private @Nullable String checkForWinner() {
        for (int i = 0; i < 3; i++) {
            if (!this.board[i][0].slotOwner.isEmpty() && this.board[i][0].slotOwner.equals(this.board[i][1].slotOwner) && this.board[i][0].slotOwner.equals(this.board[i][2].slotOwner)) {
                return this.board[i][0].slotOwner;
            }
        }
        for (int i = 0; i < 3; i++) {
            if (!this.board[0][i].slotOwner.isEmpty() && this.board[0][i].slotOwner.equals(this.board[1][i].slotOwner) && this.board[0][i].slotOwner.equals(this.board[2][i].slotOwner)) {
                return this.board[0][i].slotOwner;
            }
        }
        if (!this.board[0][0].slotOwner.isEmpty() && this.board[0][0].slotOwner.equals(this.board[1][1].slotOwner) && this.board[0][0].slotOwner.equals(this.board[2][2].slotOwner)) {
            return this.board[0][0].slotOwner;
        }
        if (!this.board[0][2].slotOwner.isEmpty() && this.board[0][2].slotOwner.equals(this.board[1][1].slotOwner) && this.board[0][2].slotOwner.equals(this.board[2][0].slotOwner)) {
            return this.board[0][2].slotOwner;
        }
        return null;
    }

    @Override
    public void readFromNbt(@NotNull class_2487 tag, class_7225.class_7874 registryLookup) {
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 3; j++) {
                // A missing key yields a fresh unclaimed Square instead of a failed read.
                if (!tag.method_10545("square_%d_%d".formatted(i, j))) {
                    this.board[i][j] = new Square();
                    continue;
                }
                this.board[i][j] = Square.fromNbt(tag.method_10562("square_%d_%d".formatted(i, j)));
            }
        }
        // valueOf needs one of the four enum names, which writeToNbt writes with name().
        this.state = UltitatoState.valueOf(tag.method_10558("state"));
        this.alphaPlayer = tag.method_10558("alphaPlayer");
        this.bravoPlayer = tag.method_10558("bravoPlayer");
        this.alphaTurn = tag.method_10577("alphaTurn");
        this.timeToFind = tag.method_10550("timeToFind");
        // Dimension and position sit under separate keys and are rebuilt here into one playerPos.
        var dimension = class_2960.method_60654(tag.method_10558("dimension"));
        var pos = class_2338.method_10092(tag.method_10537("playerPos"));
        this.playerPos = class_4208.method_19443(class_5321.method_29179(class_7924.field_41223, dimension), pos);
    }

    @Override
    public void writeToNbt(@NotNull class_2487 tag, class_7225.class_7874 registryLookup) {
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 3; j++) {
                // Each square goes under its own key square_i_j, the same names readFromNbt looks
                // up.
                tag.method_10566("square_%d_%d".formatted(i, j), this.board[i][j].toNbt());
            }
        }
        tag.method_10582("state", this.state.name());
        tag.method_10582("alphaPlayer", this.alphaPlayer);
        tag.method_10582("bravoPlayer", this.bravoPlayer);
        tag.method_10556("alphaTurn", this.alphaTurn);
        tag.method_10569("timeToFind", this.timeToFind);
        tag.method_10582("dimension", this.playerPos.comp_2207().method_29177().toString());
        tag.method_10544("playerPos", this.playerPos.comp_2208().method_10063());
    }

    public enum UltitatoState {
        DISABLED, ROLLING, PLAYING, OVER
    }

    /**
     * One board cell: the item to find, the owner's name with empty meaning free, and whether it
     * still awaits its reveal during ROLLING.
     */
    public static class Square {
        public class_1792 item;
        public String slotOwner = "";
        public boolean shuffling = false;

        public static @NotNull Square fromNbt(@NotNull class_2487 tag) {
            var square = new Square();
            // The item is stored as the registry identifier string that toNbt writes.
            square.item = class_7923.field_41178.method_10223(class_2960.method_60654(tag.method_10558("item")));
            square.slotOwner = tag.method_10558("owner");
            square.shuffling = tag.method_10577("shuffling");
            return square;
        }

        public @NotNull class_2487 toNbt() {
            var tag = new class_2487();
            tag.method_10582("item", class_7923.field_41178.method_10221(this.item).toString());
            tag.method_10582("owner", this.slotOwner);
            tag.method_10556("shuffling", this.shuffling);
            return tag;
        }
    }
}
