/*
 * Holds the full set of custom enchantments and the lookups over them. Each public constant is
 * built by a per-category factory and passed through register, which adds it to the game registry
 * under the mod namespace and records it in two maps keyed by path and by instance. Static fields
 * initialize in source order, so both maps must be declared above the constants that fill them,
 * and ALL must come after them. register() itself only adds creative-tab books, since registry
 * registration has already happened during class initialization. Other classes rely on ALL for
 * slot caps, loot pools, trades and legacy id resolution.
 */
package com.dormevel.custom_enchant_system_4f2fc5ab.platform.fabric.enchant;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.dormevel.custom_enchant_system_4f2fc5ab.platform.fabric.CustomEnchantSystemMod;

import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1304;
import net.minecraft.class_1772;
import net.minecraft.class_1886;
import net.minecraft.class_1887;
import net.minecraft.class_1889;
import net.minecraft.class_1893;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7706;
import net.minecraft.class_7923;

public final class CustomEnchantments {
    /**
     * Cap on active custom enchantments per stack, enforced by
     * CustomEnchantLogic.activeCustomLevels and hasOverflow.
     */
    public static final int MAX_CUSTOM_SLOTS = 4;

    /**
     * Filled during static initialization by register(String, class_1887), which is why these maps
     * sit above the enchantment constants.
     */
    private static final Map<String, class_1887> BY_PATH = new HashMap<>();
    private static final Map<class_1887, String> PATH_BY_ENCHANTMENT = new HashMap<>();

    public static final class_1887 THUNDER_STRIKE = attack("thunder_strike", 3, class_1887.class_1888.field_9088);
    public static final class_1887 FORCE_FIELD = attack("force_field", 3, class_1887.class_1888.field_9090);
    public static final class_1887 DAZZLE = attack("dazzle", 3, class_1887.class_1888.field_9090);
    public static final class_1887 BERSERK = attack("berserk", 3, class_1887.class_1888.field_9088);
    public static final class_1887 HASTE_ENCHANT = tool("haste_enchant", 3, class_1887.class_1888.field_9090);
    public static final class_1887 EXPERIENCE_BOOST = tool("experience_boost", 3, class_1887.class_1888.field_9088);
    /**
     * The only tool enchantment with a conflict, added inside tool() by checking this path.
     */
    public static final class_1887 AUTO_SMELT = tool("auto_smelt", 1, class_1887.class_1888.field_9088);
    public static final class_1887 AQUA_OXYGEN = tool("aqua_oxygen", 3, class_1887.class_1888.field_9090);
    public static final class_1887 NIGHT_VISION = helmet("night_vision", 1, class_1887.class_1888.field_9090);
    public static final class_1887 GILLS = helmet("gills", 1, class_1887.class_1888.field_9090);
    public static final class_1887 ZOMBIE_BANE = attack("zombie_bane", 5, class_1887.class_1888.field_9088);
    public static final class_1887 SKELETON_BANE = attack("skeleton_bane", 5, class_1887.class_1888.field_9088);
    public static final class_1887 FLURRY = attack("flurry", 3, class_1887.class_1888.field_9090);
    public static final class_1887 FAMINE = attack("famine", 4, class_1887.class_1888.field_9090);
    public static final class_1887 GLUTTONY = attack("gluttony", 4, class_1887.class_1888.field_9090);
    public static final class_1887 DEVOUR = attack("devour", 3, class_1887.class_1888.field_9088);
    public static final class_1887 WITHERING = ranged("withering", 5, class_1887.class_1888.field_9088);
    public static final class_1887 POISON_TEMPER = ranged("poison_temper", 3, class_1887.class_1888.field_9090);
    public static final class_1887 SPIRIT_HUNTER = ranged("spirit_hunter", 4, class_1887.class_1888.field_9088);
    public static final class_1887 HUNTER = trident("hunter", 4, class_1887.class_1888.field_9088);

    /**
     * Order here sets the creative-tab order and the loot entry order. The membership of this list
     * is what isCustom tests.
     */
    private static final List<class_1887> ALL = List.of(
            THUNDER_STRIKE, FORCE_FIELD, DAZZLE, BERSERK,
            HASTE_ENCHANT, EXPERIENCE_BOOST, AUTO_SMELT, AQUA_OXYGEN, NIGHT_VISION, GILLS,
            ZOMBIE_BANE, SKELETON_BANE,
            FLURRY, FAMINE, GLUTTONY, DEVOUR,
            WITHERING, POISON_TEMPER, SPIRIT_HUNTER,
            HUNTER
    );

    private CustomEnchantments() {
    }

    /**
     * Adds one book per level, from method_8187 up to the maximum, for each enchantment. An
     * enchantment with maximum 3 and method_8187 of 1 gives three books.
     */
    public static void register() {
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41060).register(entries -> {
            for (class_1887 enchantment : ALL) {
                for (int level = enchantment.method_8187(); level <= enchantment.method_8183(); level++) {
                    entries.method_45420(class_1772.method_7808(new class_1889(enchantment, level)));
                }
            }
        });
    }

    public static List<class_1887> all() {
        return ALL;
    }

    public static boolean isCustom(class_1887 enchantment) {
        // List.of rejects null lookups, and unknown registry ids resolve to null
        return enchantment != null && ALL.contains(enchantment);
    }

    /**
     * Returns null for an unknown path; CustomEnchantLogic.resolveCustom passes that null on.
     */
    public static class_1887 byPath(String path) {
        return BY_PATH.get(path);
    }

    public static String pathOf(class_1887 enchantment) {
        return PATH_BY_ENCHANTMENT.get(enchantment);
    }

    /**
     * Null for any enchantment not built as a CustomEnchantment, including vanilla ones.
     */
    public static CustomEnchantType typeOf(class_1887 enchantment) {
        return enchantment instanceof CustomEnchantment custom ? custom.customType() : null;
    }

    public static class_2960 id(String path) {
        return new class_2960(CustomEnchantSystemMod.MOD_ID, path);
    }

    private static class_1887 attack(String id, int maxLevel, class_1887.class_1888 rarity) {
        return register(id, new CustomEnchantment(rarity, class_1886.field_9074, maxLevel, CustomEnchantType.ATTACK, class_1304.field_6173));
    }

    /**
     * Field_6171 is listed besides field_6173, so the enchantment counts in both slots.
     */
    private static class_1887 ranged(String id, int maxLevel, class_1887.class_1888 rarity) {
        // The enchanting table offers by target alone and no target takes both bows and
        // crossbows, so crossbows get these from books only.
        return register(id, new CustomEnchantment(rarity, class_1886.field_9070, maxLevel, CustomEnchantType.RANGED, class_1304.field_6173, class_1304.field_6171));
    }

    private static class_1887 trident(String id, int maxLevel, class_1887.class_1888 rarity) {
        return register(id, new CustomEnchantment(rarity, class_1886.field_9073, maxLevel, CustomEnchantType.TRIDENT, class_1304.field_6173));
    }

    /**
     * Only "auto_smelt" gets a conflict (class_1893.field_9099); every other tool enchantment gets
     * an empty array.
     */
    private static class_1887 tool(String id, int maxLevel, class_1887.class_1888 rarity) {
        class_1887[] conflicts = "auto_smelt".equals(id)
                ? new class_1887[]{class_1893.field_9099}
                : new class_1887[0];
        return register(id, new CustomEnchantment(rarity, class_1886.field_9069, maxLevel, CustomEnchantType.TOOL, conflicts, class_1304.field_6173));
    }

    private static class_1887 helmet(String id, int maxLevel, class_1887.class_1888 rarity) {
        return register(id, new CustomEnchantment(rarity, class_1886.field_9080, maxLevel, CustomEnchantType.HELMET, class_1304.field_6169));
    }

    /**
     * Records the instance returned by the registry call in both maps, so lookups and identity
     * checks use the registered object.
     */
    private static class_1887 register(String id, class_1887 enchantment) {
        class_1887 registered = class_2378.method_10230(class_7923.field_41176, id(id), enchantment);
        BY_PATH.put(id, registered);
        PATH_BY_ENCHANTMENT.put(registered, id);
        return registered;
    }
}
