/*
 * Supplies generated resources through MDataGen's two hooks. The first gives English text for the
 * winner message and for the names and descriptions of the category and both settings. The second
 * fills the item tag that the component's roll reads, so that tag needs at least nine entries for
 * a full board.
 */
package xyz.evveno.ultitato;

import net.fabricmc.fabric.api.datagen.v1.provider.FabricLanguageProvider;
import net.minecraft.class_1802;
import net.minecraft.class_7225;

import org.jetbrains.annotations.NotNull;

import xyz.evveno.mialib.templates.MDataGen;

public class UltitatoDataGenerator extends MDataGen {
    @Override
    protected void generateTranslations(MLanguageProvider provider, class_7225.class_7874 registryLookup, @NotNull FabricLanguageProvider.TranslationBuilder translationBuilder) {
        // Formats to ultitato.winner, the key the component sends on a win, and the claiming
        // player's name fills its %s.
        translationBuilder.add("%s.winner".formatted(Ultitato.MOD_ID), "%s is the winner!");
        translationBuilder.add(Ultitato.ULTITATO_CATEGORY.getTranslationKey(), "Ultitato");
        translationBuilder.add(Ultitato.SEARCH_MINUTES.getTranslationKey(), "Search Minutes");
        translationBuilder.add(Ultitato.SEARCH_MINUTES.getDescriptionTranslationKey(), "Time given for a player to search for an item.");
        translationBuilder.add(Ultitato.SWAP_ON_DEATH.getTranslationKey(), "Swap on Death");
        translationBuilder.add(Ultitato.SWAP_ON_DEATH.getDescriptionTranslationKey(), "Turn is swapped if the current player dies.");
    }

    @Override
    protected void generateItemTags(@NotNull MItemTagProvider provider, class_7225.class_7874 registryLookup) {
        // These 24 items make up the pool, and each roll picks nine of them without repeats.
        provider.getOrCreateTagBuilder(Ultitato.ULTITATO_ITEMS).add(class_1802.field_22488, class_1802.field_8343, class_1802.field_8641, class_1802.field_8419, class_1802.field_23847, class_1802.field_47009, class_1802.field_47024, class_1802.field_27056, class_1802.field_8828, class_1802.field_23842, class_1802.field_8301, class_1802.field_8427, class_1802.field_28408, class_1802.field_46791, class_1802.field_8069, class_1802.field_47830, class_1802.field_20414, class_1802.field_17534, class_1802.field_8285, class_1802.field_47831, class_1802.field_23254, class_1802.field_8108, class_1802.field_49098, class_1802.field_8565);
    }
}
