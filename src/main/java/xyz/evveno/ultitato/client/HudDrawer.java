/*
 * Draws the Ultitato overlay each frame from the world's UltitatoComponent: a name tag for
 * whoever's turn it is, a countdown and a compass, and then a 3 by 3 board of items. Each owned
 * cell gets a colour tint and its owner's head. Owner colours come from reseeding one shared
 * random with the name's hash, so a given name gets the same colour every frame. Shuffling cells
 * instead seed it from a world value plus the cell's position.
 */
package xyz.evveno.ultitato.client;

import java.util.Optional;

import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_5819;
import net.minecraft.class_7532;
import net.minecraft.class_7923;
import net.minecraft.class_9291;
import net.minecraft.class_9334;

import org.jetbrains.annotations.NotNull;

import xyz.evveno.ultitato.Ultitato;
import xyz.evveno.ultitato.cca.UltitatoComponent;

public interface HudDrawer {
    /**
     * Shared by every colour and shuffle pick below, and reseeded right before each use, so no
     * result depends on earlier draws.
     */
    class_5819 random = class_5819.method_43047();

    static void targetingUI(@NotNull class_332 context) {
        var client = class_310.method_1551();
        // With no world or player there is no component or name to compare against, so nothing is
        // drawn.
        if (client.field_1687 == null || client.field_1724 == null) {
            return;
        }
        var component = UltitatoComponent.KEY.get(client.field_1687.method_8428());
        if (component.state == UltitatoComponent.UltitatoState.DISABLED) {
            return;
        }
        var matrices = context.method_51448();
        var x = 24;
        var y = 16;

        matrices.method_22903();
        // The turn name is hidden while rolling, and it needs the network handler to find that
        // player's list entry and skin.
        if (component.state != UltitatoComponent.UltitatoState.ROLLING && client.method_1562() != null) {
            var player = component.alphaTurn ? component.alphaPlayer : component.bravoPlayer;
            var entry = client.method_1562().method_2874(player);
            if (entry != null) {
                matrices.method_22903();
                matrices.method_46416(0.0F, 0.0F, 400.0F);
                random.method_43052(player.hashCode());
                // 156 plus a fraction times 100 keeps each channel between 156 and 255, which
                // gives a light, readable text colour.
                var r = (int) (156 + random.method_43057() * 100);
                var g = (int) (156 + random.method_43057() * 100);
                var b = (int) (156 + random.method_43057() * 100);
                var name = class_2561.method_43470(player);
                // The text width plus the head size plus a 2 px gap. Halving it centres the head
                // and the name together on x + 34, the middle of the 68 px wide grid.
                var nameWidth = client.field_1772.method_27525(name) + client.field_1772.field_2000 + 2;
                var skinTexture = entry.method_52810().comp_1626();
                class_7532.method_44445(context, skinTexture, x + 34 - nameWidth / 2, y, client.field_1772.field_2000, true, false);
                context.method_51439(client.field_1772, name, x + 34 + client.field_1772.field_2000 + 2 - nameWidth / 2, y + 1, 0xFF000000 | (r << 16) | (g << 8) | b, true);
                matrices.method_22909();
            }
        }
        // timeToFind is divided by 20 to get seconds, so the timer shows only once at least one
        // whole second is left. For example, 2500 gives 125 s, shown as " 2:05".
        if (component.timeToFind >= 20) {
            var timeRemaining = component.timeToFind / 20;
            var minutes = timeRemaining / 60;
            var seconds = timeRemaining % 60;
            var time = class_2561.method_43470("Remaining: %2d:%02d".formatted(minutes, seconds));
            context.method_51439(client.field_1772, time, x + 34 - client.field_1772.method_27525(time) / 2, y + 81, 0xffffff, true);
            var player = component.alphaTurn ? component.alphaPlayer : component.bravoPlayer;
            // The compass is shown only when it is not the local player's turn. The check compares
            // the profile name with the stored player string.
            if (!player.equals(client.field_1724.method_7334().getName())) {
                context.ultitato$drawTexture(Ultitato.id("textures/gui/slot.png"), x + 18, y + 92, 0, 0, 32, 30, 32, 30);
                var compass = new class_1799(class_1802.field_8251);
                // The compass carries component.playerPos as its target, so it points at the
                // stored position.
                var lodestoneTrackerComponent = new class_9291(Optional.of(component.playerPos), true);
                compass.method_57379(class_9334.field_49614, lodestoneTrackerComponent);
                context.method_51427(compass, x + 8 + 18, y + 99);
            }
        }

        // Moves the grid down 12 px, below the name row.
        y += 12;
        context.ultitato$drawTexture(Ultitato.id("textures/gui/grid.png"), x, y, 0, 0, 68, 66, 68, 66);
        for (var i = 0; i < 3; i++) {
            for (var j = 0; j < 3; j++) {
                // Cells are 16 px with an 18 px pitch, inset 8 px and 7 px into the grid texture.
                // i picks the column and j the row.
                var xPos = x + 8 + i * 18;
                var yPos = y + 7 + j * 18;
                var square = component.board[i][j];
                var item = class_1802.field_8162;
                if (!square.slotOwner.isEmpty()) {
                    random.method_43052(square.slotOwner.hashCode());
                    // Each channel lands in 64 to 255. It uses the same seed and formula as the
                    // overlay further down, so the background and the overlay tint match.
                    var r = (int) (64 + random.method_43057() * (256 - 64));
                    var g = (int) (64 + random.method_43057() * (256 - 64));
                    var b = (int) (64 + random.method_43057() * (256 - 64));
                    context.method_25294(xPos, yPos, xPos + 16, yPos + 16, 0xFF000000 | (r << 16) | (g << 8) | b);
                }
                if (square.shuffling) {
                    // Adding i*30 and j*300 gives each cell its own seed, so shuffling cells show
                    // different items in the same frame. If nothing is picked, field_8162 is used.
                    random.method_43052(client.field_1687.method_8510() + i * 30 + j * 300);
                    item = class_7923.field_41178.method_56159(Ultitato.ULTITATO_ITEMS, random).orElseGet(class_1802.field_8162::method_40131).comp_349();
                } else {
                    item = square.item;
                }
                context.method_51427(item.method_7854(), xPos, yPos);
                if (!square.slotOwner.isEmpty() && client.method_1562() != null) {
                    var entry = client.method_1562().method_2874(square.slotOwner);
                    if (entry != null) {
                        matrices.method_22903();
                        matrices.method_46416(0.0F, 0.0F, 400.0F);
                        random.method_43052(square.slotOwner.hashCode());
                        var r = (int) (64 + random.method_43057() * (256 - 64));
                        var g = (int) (64 + random.method_43057() * (256 - 64));
                        var b = (int) (64 + random.method_43057() * (256 - 64));
                        // An alpha of 0x88 lets the item show through the owner's tint. The 8 px
                        // head is offset by 4, which centres it in the 16 px cell.
                        context.method_25294(xPos, yPos, xPos + 16, yPos + 16, 0x88000000 | (r << 16) | (g << 8) | b);
                        class_7532.method_44445(context, entry.method_52810().comp_1626(), xPos + 4, yPos + 4, 8, true, false);
                        matrices.method_22909();
                    }
                }
            }
        }
        // Closes the method_22903 call made before any drawing, so the matrix calls stay paired.
        matrices.method_22909();
    }
}
