/*
 * Checks how the mod's enchantments behave on items: combining in the anvil, the tooltip lines,
 * which items and partner enchantments each one accepts, and how CustomEnchantLogic reads stacks.
 * The anvil helper fills both inputs and then computes the result, which the tests read from slot
 * 2 and properties[0]. Tooltip checks set the static class_437.shiftDown before each read, so the
 * short and the detailed form come from the same stack; the flag stays as last set between calls,
 * so every reader must set it first.
 */
package com.dormevel.custom_enchant_system_4f2fc5ab.platform.fabric;

import static com.dormevel.custom_enchant_system_4f2fc5ab.platform.fabric.Host.stack;
import static com.dormevel.custom_enchant_system_4f2fc5ab.platform.fabric.enchant.CustomEnchantments.*;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dormevel.custom_enchant_system_4f2fc5ab.platform.fabric.enchant.CustomEnchantLogic;

import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import net.minecraft.class_1304;
import net.minecraft.class_1706;
import net.minecraft.class_1738;
import net.minecraft.class_1743;
import net.minecraft.class_1753;
import net.minecraft.class_1766;
import net.minecraft.class_1772;
import net.minecraft.class_1799;
import net.minecraft.class_1829;
import net.minecraft.class_1835;
import net.minecraft.class_1887;
import net.minecraft.class_1889;
import net.minecraft.class_1890;
import net.minecraft.class_1893;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_2561;
import net.minecraft.class_437;
import net.minecraft.class_5250;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ItemsTest {
    @BeforeAll
    static void start() throws Exception {
        Host.start();
    }

    private static class_1706 anvil(class_1799 item, class_1887 enchantment) {
        class_1706 anvil = new class_1706();
        anvil.method_7611(0).method_48931(item);
        anvil.method_7611(1).method_48931(class_1772.method_7808(new class_1889(enchantment, 1)));
        // The result is computed only here, after both inputs are in place: slot 0 holds the item
        // and slot 1 a book with one level of the enchantment.
        anvil.method_24928();
        return anvil;
    }

    @Test
    void anvilRefusesAFifthOrUnfitCustomEnchantment() {
        // Four custom enchantments already fill the sword, so a fifth is refused; GILLS is refused
        // because it does not accept a sword.
        class_1706 full = anvil(stack(new class_1829(), THUNDER_STRIKE, 1, FORCE_FIELD, 1, DAZZLE, 1, BERSERK, 1), FLURRY);
        class_1706 unfit = anvil(stack(new class_1829(), THUNDER_STRIKE, 1), GILLS);
        class_1706 fitting = anvil(stack(new class_1829(), THUNDER_STRIKE, 1), FLURRY);
        // A refusal shows both as an empty output and as a cost of 0 in properties[0].
        assertTrue(full.method_7611(2).method_7677().method_7960() && full.properties[0] == 0);
        assertTrue(unfit.method_7611(2).method_7677().method_7960() && unfit.properties[0] == 0);
        assertEquals(Map.of(THUNDER_STRIKE, 1, FLURRY, 1), class_1890.method_8222(fitting.method_7611(2).method_7677()));
        // Adding FLURRY to a sword with one custom enchantment costs 1.
        assertEquals(1, fitting.properties[0]);
    }

    private static List<String> tooltip(class_1799 stack, boolean shift) {
        class_437.shiftDown = shift;
        return stack.method_7950(null, null).stream().map(class_2561::getString).toList();
    }

    private static Integer color(class_1799 stack, int line) {
        class_437.shiftDown = false;
        // The cast to class_5250 reaches the line's style and its color.
        return ((class_5250) stack.method_7950(null, null).get(line)).style.color();
    }

    @Test
    void tooltipShowsCustomLinesAfterTheVanillaOnes() {
        class_1799 sword = stack(new class_1829(), THUNDER_STRIKE, 1, class_1893.field_9099, 1, AUTO_SMELT, 1);
        // The vanilla lines come first: the item name, then the untranslated silk touch key. The
        // custom names follow, with the shift hint right after the first of them, then the
        // slots-left line (4 allowed minus 2 used gives 2), then the attribute lines.
        assertEquals(List.of("class_1829", "enchantment.minecraft.silk_touch", "Thunder Strike I", "Hold Shift for details", "Auto Smelt",
                "Custom enchantment slots left: 2", "", "When in Main Hand:", " 6 Attack Damage"), tooltip(sword, false));
        // The two custom name lines carry different colors.
        assertEquals(5569788, color(sword, 2));
        assertEquals(5169997, color(sword, 4));
        // With shift the hint is gone and each custom name is followed by two detail lines, so
        // indexes 2 to 7 hold both enchantments' blocks.
        assertEquals(List.of("Thunder Strike I", "适用物品：武器", "效果：雷击目标", "Auto Smelt", "适用物品：工具", "效果：挖掘时将可烧炼掉落物变成烧炼产物"),
                tooltip(sword, true).subList(2, 8));

        class_1799 crowded = stack(new class_1829(), THUNDER_STRIKE, 1, FORCE_FIELD, 1, DAZZLE, 1, BERSERK, 1, FLURRY, 1);
        // Five custom enchantments exceed the four allowed, so a warning takes the place of the
        // slots-left line, right after the fifth name.
        assertEquals("Too many custom enchantments: only the first 4 are active", tooltip(crowded, false).get(7));
        // Index 6 is the fifth name, FLURRY, which is not active and is shown in 0xFF5555.
        assertEquals(0xFF5555, color(crowded, 6));
    }

    @Test
    void enchantmentsAcceptTheirItemsAndPowers() {
        class_1799 sword = new class_1799(new class_1829());
        class_1799 axe = new class_1799(new class_1743());
        // THUNDER_STRIKE accepts the sword and the axe, HASTE_ENCHANT only the axe, and class_1766
        // accepts neither.
        assertTrue(THUNDER_STRIKE.method_8192(sword) && THUNDER_STRIKE.method_8192(axe) && HASTE_ENCHANT.method_8192(axe));
        assertFalse(HASTE_ENCHANT.method_8192(sword) || THUNDER_STRIKE.method_8192(new class_1799(new class_1766())));
        assertTrue(WITHERING.method_8192(new class_1799(new class_1753())) && HUNTER.method_8192(new class_1799(new class_1835())));
        assertFalse(WITHERING.method_8192(sword) || HUNTER.method_8192(sword));
        List<class_1887> rangedAndTrident = List.of(WITHERING, POISON_TEMPER, SPIRIT_HUNTER, HUNTER);
        // At power 20 the table offers, from these four, the three ranged ones on the bow, only
        // HUNTER on class_1835, and none on the sword.
        assertEquals(List.of(List.of(WITHERING, POISON_TEMPER, SPIRIT_HUNTER), List.of(HUNTER), List.of()),
                Stream.of(new class_1753(), new class_1835(), new class_1829())
                        .map(item -> class_1890.enchantingTableEntries(20, new class_1799(item)).stream()
                                .map(class_1889::enchantment).filter(rangedAndTrident::contains).toList())
                        .toList());
        assertTrue(GILLS.method_8192(new class_1799(new class_1738(class_1304.field_6169))));
        assertFalse(GILLS.method_8192(new class_1799(new class_1738(class_1304.field_6173))));

        // AUTO_SMELT and silk touch, which the tooltip test shows field_9099 to be, refuse each
        // other in both directions, and AUTO_SMELT does not pair with itself; it does pair with
        // HASTE_ENCHANT.
        assertFalse(AUTO_SMELT.method_8188(class_1893.field_9099) || class_1893.field_9099.method_8188(AUTO_SMELT));
        assertTrue(AUTO_SMELT.method_8188(HASTE_ENCHANT));
        assertFalse(AUTO_SMELT.method_8188(AUTO_SMELT));
        // method_8182 and method_20742 give 35 and 53 for THUNDER_STRIKE 3 and 17 for GILLS 1;
        // ZOMBIE_BANE runs from level 1 to 5.
        assertEquals(List.of(17, 35, 53, 1, 5), List.of(GILLS.method_8182(1), THUNDER_STRIKE.method_8182(3), THUNDER_STRIKE.method_20742(3),
                ZOMBIE_BANE.method_8187(), ZOMBIE_BANE.method_8183()));
    }

    @Test
    void readingStacksResolvesOldIdsAndCapsActiveEnchantments() {
        class_1799 helmet = new class_1799(new class_1738(class_1304.field_6169));
        class_2487 gills = new class_2487();
        // An entry written by hand under the custom_enchant_system namespace, holding only an id
        // and no level tag; activeLevel still reads it as GILLS at level 1.
        gills.put("id", "custom_enchant_system:gills");
        class_2499 list = new class_2499();
        list.add(gills);
        helmet.getOrCreateNbt().put("Enchantments", list);
        assertEquals(1, CustomEnchantLogic.activeLevel(helmet, GILLS));

        class_1799 sword = stack(new class_1829(), THUNDER_STRIKE, 1, GILLS, 1, FORCE_FIELD, 2, DAZZLE, 1, BERSERK, 1, FLURRY, 1);
        // GILLS, which does not fit a sword, is left out without taking one of the four places, so
        // FLURRY is the fifth fitting entry and overflows. List.copyOf keeps the map's iteration
        // order, so the check also fixes the stack order.
        assertEquals(List.of(THUNDER_STRIKE, FORCE_FIELD, DAZZLE, BERSERK), List.copyOf(CustomEnchantLogic.activeCustomLevels(sword).keySet()));
        assertTrue(CustomEnchantLogic.hasOverflow(sword) && CustomEnchantLogic.hasInvalidForItem(sword));
    }
}
