/*
 * Sets up two ways to obtain custom enchanted books, and both draw their enchantments from
 * CustomEnchantments.all(). One path adds a trade factory for each class_3852.field_17060
 * profession level. The other adds a loot-table hook that appends one extra pool to three built-in
 * tables. Nothing is registered until register runs.
 */
package com.dormevel.custom_enchant_system_4f2fc5ab.platform.fabric.enchant;

import net.fabricmc.fabric.api.loot.v2.LootTableEvents;
import net.fabricmc.fabric.api.object.builder.v1.trade.TradeOfferHelper;
import net.minecraft.class_1297;
import net.minecraft.class_1772;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1887;
import net.minecraft.class_1889;
import net.minecraft.class_1914;
import net.minecraft.class_219;
import net.minecraft.class_3852;
import net.minecraft.class_3853;
import net.minecraft.class_39;
import net.minecraft.class_44;
import net.minecraft.class_55;
import net.minecraft.class_5642;
import net.minecraft.class_5819;
import net.minecraft.class_77;

/**
 * Makes custom enchanted books obtainable: sold by librarians at profession levels 2-5
 * and added as an extra pool to a few vanilla chest loot tables.
 */
public final class CustomEnchantAcquisition {
    /**
     * These are the odds that the extra pool rolls at all. Tables other than these three get no
     * pool.
     */
    private static final float DUNGEON_BOOK_CHANCE = 0.10F;
    private static final float MINESHAFT_BOOK_CHANCE = 0.10F;
    private static final float END_CITY_BOOK_CHANCE = 0.25F;

    private CustomEnchantAcquisition() {
    }

    public static void register() {
        registerLibrarianTrades();
        registerChestLoot();
    }

    private static void registerLibrarianTrades() {
        for (int professionLevel = 2; professionLevel <= 5; professionLevel++) {
            // This copies the loop counter into a fresh local so that each lambda captures its own
            // level (2, 3, 4 or 5).
            int level = professionLevel;
            TradeOfferHelper.registerVillagerOffers(
                    class_3852.field_17060,
                    level,
                    offers -> offers.add(new CustomEnchantBookFactory(level))
            );
        }
    }

    private static void registerChestLoot() {
        LootTableEvents.MODIFY.register((resourceManager, lootManager, id, tableBuilder, source) -> {
            // Tables that did not come from the built-in source are left unchanged.
            if (!source.isBuiltin()) {
                return;
            }
            float chance;
            if (class_39.field_356.equals(id)) {
                chance = DUNGEON_BOOK_CHANCE;
            } else if (class_39.field_472.equals(id)) {
                chance = MINESHAFT_BOOK_CHANCE;
            } else if (class_39.field_274.equals(id)) {
                chance = END_CITY_BOOK_CHANCE;
            } else {
                return;
            }
            // The pool makes a single roll, gated by the table's chance. Each custom enchantment
            // is one entry, with no weight set, that puts the enchantment on the item at its
            // method_8183 level.
            class_55.class_56 pool = class_55.method_347()
                    .method_352(class_44.method_32448(1.0F))
                    .method_356(class_219.method_932(chance));
            for (class_1887 enchantment : CustomEnchantments.all()) {
                pool.method_351(class_77.method_411(class_1802.field_8529)
                        .method_438(new class_5642.class_6158().method_35539(
                                enchantment,
                                class_44.method_32448(enchantment.method_8183())
                        )));
            }
            tableBuilder.method_336(pool);
        });
    }

    private static class_1799 randomBook(class_5819 random, int minimumLevel) {
        // The index draw assumes CustomEnchantments.all() is non-empty.
        class_1887 enchantment = CustomEnchantments.all().get(random.method_43048(CustomEnchantments.all().size()));
        int maximumLevel = enchantment.method_8183();
        // The lower bound is raised to minimumLevel but never above the maximum. With a maximum of
        // 3: minimumLevel 2 gives level 2 or 3, and minimumLevel 4 gives level 3 only.
        int lowestLevel = Math.min(maximumLevel, Math.max(enchantment.method_8187(), minimumLevel));
        int level = lowestLevel + random.method_43048(maximumLevel - lowestLevel + 1);
        return class_1772.method_7808(new class_1889(enchantment, level));
    }

    private record CustomEnchantBookFactory(int professionLevel) implements class_3853.class_1652 {
        @Override
        public class_1914 method_7246(class_1297 trader, class_5819 random) {
            // Profession level 2 allows book level 1 and up, while level 5 allows level 4 and up.
            int minimumLevel = Math.max(1, professionLevel - 1);
            class_1799 book = randomBook(random, minimumLevel);
            // The price is 10 to 21 plus four per profession level. That gives 18 to 29 at level 2
            // and 30 to 41 at level 5.
            int emeralds = 10 + random.method_43048(12) + professionLevel * 4;
            return new class_1914(
                    new class_1799(class_1802.field_8687, emeralds),
                    new class_1799(class_1802.field_8529),
                    book,
                    6,
                    12 + professionLevel * 4,
                    0.2F
            );
        }
    }
}
