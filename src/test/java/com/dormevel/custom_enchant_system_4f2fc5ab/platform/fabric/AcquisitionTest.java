/*
 * Checks, after Host.start has run the mod, the two ways it hands out custom enchantments: the
 * trade factories it puts into class_3853.TRADES for profession class_3852.field_17060, and the
 * extra pool its LootTableEvents.MODIFY listener adds to loot tables. Trade factories are run
 * forty times per level with a seeded random, so the range checks meet many draws but repeat
 * identically between runs. Loot tables start empty, go through the event invoker in loadTable,
 * and are then generated with a Host.rolls random whose chance roll is fixed and whose picks
 * always return the first choice.
 */
package com.dormevel.custom_enchant_system_4f2fc5ab.platform.fabric;

import static com.dormevel.custom_enchant_system_4f2fc5ab.platform.fabric.Host.rolls;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dormevel.custom_enchant_system_4f2fc5ab.platform.fabric.enchant.CustomEnchantments;

import java.util.List;
import java.util.Map;
import java.util.Random;

import net.fabricmc.fabric.api.loot.v2.LootTableEvents;
import net.fabricmc.fabric.api.loot.v2.LootTableSource;
import net.minecraft.class_1772;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1887;
import net.minecraft.class_1890;
import net.minecraft.class_1914;
import net.minecraft.class_219;
import net.minecraft.class_2960;
import net.minecraft.class_3852;
import net.minecraft.class_3853;
import net.minecraft.class_39;
import net.minecraft.class_52;
import net.minecraft.class_5819;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class AcquisitionTest {
    @BeforeAll
    static void start() throws Exception {
        Host.start();
    }

    @Test
    void librariansOfLevelsTwoToFiveSellARandomCustomBook() {
        Map<Integer, List<class_3853.class_1652>> trades = class_3853.TRADES.get(class_3852.field_17060);
        // TradeOfferHelper creates a level's list only when something registers for it, so null
        // means nothing was registered at level 1 at all, not even an empty list.
        assertNull(trades.get(1));
        class_5819 random = class_5819.of(new Random(7));
        for (int professionLevel : new int[]{2, 5}) {
            for (int i = 0; i < 40; i++) {
                class_1914 offer = trades.get(professionLevel).get(0).method_7246(null, random);
                Map<class_1887, Integer> sold = class_1890.method_8222(offer.sellItem());
                class_1887 enchantment = sold.keySet().iterator().next();
                int level = sold.get(enchantment);
                int emeralds = offer.firstBuyItem().method_7947();
                assertTrue(offer.sellItem().method_7909() instanceof class_1772 && sold.size() == 1 && CustomEnchantments.isCustom(enchantment));
                // The lowest allowed level is professionLevel - 1, capped by the enchantment's
                // maximum: at profession level 5 an enchantment with maximum 3 must sell at 3, and
                // one with maximum 1 still sells at 1.
                assertTrue(level >= Math.min(enchantment.method_8183(), professionLevel - 1) && level <= enchantment.method_8183());
                assertSame(class_1802.field_8687, offer.firstBuyItem().method_7909());
                // The price window moves by 4 per profession level: 18 to 29 at level 2 and 30 to
                // 41 at level 5.
                assertTrue(emeralds >= 10 + professionLevel * 4 && emeralds <= 21 + professionLevel * 4);
                assertSame(class_1802.field_8529, offer.secondBuyItem().method_7909());
                assertEquals(6, offer.maxUses());
                // 12 + 4 per level gives 20 at level 2 and 32 at level 5.
                assertEquals(12 + professionLevel * 4, offer.merchantExperience());
            }
        }
    }

    @Test
    void builtInChestTablesGetOneExtraPoolOfMaxLevelBooks() {
        class_52.class_53 dungeon = loadTable(class_39.field_356, LootTableSource.VANILLA);
        assertEquals(1, dungeon.pools.size());
        // One entry per custom enchantment; 20 is the count StartTest finds registered.
        assertEquals(20, dungeon.pools.get(0).entries.size());
        // The chance carried by the pool's class_219 condition depends on the table: 0.10 here and
        // 0.25 for class_39.field_274, compared with equals.
        assertEquals(new class_219(0.10F), dungeon.pools.get(0).conditions.get(0));
        assertEquals(new class_219(0.25F), loadTable(class_39.field_274, LootTableSource.VANILLA).pools.get(0).conditions.get(0));
        // The same id coming from DATA_PACK, whose isBuiltin is false, gets no pool, and neither
        // does an id the mod does not target.
        assertTrue(loadTable(class_39.field_356, LootTableSource.DATA_PACK).pools.isEmpty());
        assertTrue(loadTable(new class_2960("minecraft", "chests/desert_pyramid"), LootTableSource.VANILLA).pools.isEmpty());

        // 0.05 is below the 0.10 chance, so the pool drops; the first-choice pick selects the
        // first entry, THUNDER_STRIKE, at its maximum level of 3.
        List<class_1799> chest = dungeon.generate(rolls(0.05F));
        assertEquals(1, chest.size());
        assertEquals(Map.of(CustomEnchantments.THUNDER_STRIKE, 3), class_1890.method_8222(chest.get(0)));
        // 0.5 is above the 0.10 chance, so nothing drops.
        assertTrue(dungeon.generate(rolls(0.5F)).isEmpty());
    }

    /**
     * Runs an empty table through every MODIFY listener, the way the game would while loading it,
     * with null resource and loot managers.
     */
    private static class_52.class_53 loadTable(class_2960 id, LootTableSource source) {
        class_52.class_53 table = new class_52.class_53();
        LootTableEvents.MODIFY.invoker().modifyLootTable(null, null, id, table, source);
        return table;
    }
}
