/*
 * Checks what the mod registers once started: the enchantments in its own namespace with their
 * maximum levels and names, and the books it adds to one creative tab through ItemGroupEvents. The
 * LinkedHashMap keeps the registry's iteration order, so the string comparison also fixes the
 * registration order.
 */
package com.dormevel.custom_enchant_system_4f2fc5ab.platform.fabric;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.dormevel.custom_enchant_system_4f2fc5ab.platform.fabric.enchant.CustomEnchantments;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1772;
import net.minecraft.class_1799;
import net.minecraft.class_1887;
import net.minecraft.class_1890;
import net.minecraft.class_2960;
import net.minecraft.class_7706;
import net.minecraft.class_7923;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class StartTest {
    @BeforeAll
    static void start() throws Exception {
        Host.start();
    }

    @Test
    void registersTwentyEnchantmentsWithMaxLevelsAndNames() {
        Map<String, Integer> maxLevels = new LinkedHashMap<>();
        for (class_1887 enchantment : class_7923.field_41176) {
            class_2960 id = class_7923.field_41176.method_10221(enchantment);
            // Only ids in the CustomEnchantSystemMod.MOD_ID namespace count, so vanilla
            // enchantments in the same registry are skipped.
            if (id.method_12836().equals(CustomEnchantSystemMod.MOD_ID)) {
                maxLevels.put(id.method_12832(), enchantment.method_8183());
            }
        }
        assertEquals("{thunder_strike=3, force_field=3, dazzle=3, berserk=3, haste_enchant=3, experience_boost=3, "
                + "auto_smelt=1, aqua_oxygen=3, night_vision=1, gills=1, zombie_bane=5, skeleton_bane=5, flurry=3, "
                + "famine=4, gluttony=4, devour=3, withering=5, poison_temper=3, spirit_hunter=4, hunter=4}", maxLevels.toString());
        // With a maximum of 1 the name has no numeral; ZOMBIE_BANE at level 2 gets II.
        assertEquals("Gills", CustomEnchantments.GILLS.method_8179(1).getString());
        assertEquals("Zombie Bane II", CustomEnchantments.ZOMBIE_BANE.method_8179(2).getString());
    }

    @Test
    void toolsTabHoldsABookForEachLevel() {
        FabricItemGroupEntries entries = new FabricItemGroupEntries();
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41060).invoker().modifyEntries(entries);
        Set<String> books = new HashSet<>();
        for (class_1799 stack : entries.stacks) {
            if (stack.method_7909() instanceof class_1772) {
                Map.Entry<class_1887, Integer> book = class_1890.method_8222(stack).entrySet().iterator().next();
                books.add(CustomEnchantments.pathOf(book.getKey()) + " " + book.getValue());
            }
        }
        // The maxima above sum to 64, one book per level. entries.stacks starts empty, so 64
        // stacks means the listeners add nothing else, and 64 distinct name-level pairs rule out
        // duplicates.
        assertEquals(64, entries.stacks.size());
        assertEquals(64, books.size());
    }
}
