/*
 * Reads custom enchantments and their levels from a stack and decides which of them take effect.
 * allCustomLevels merges the NBT lists with the map from class_1890.method_8222, keeping insertion
 * order and the first level seen for each enchantment. activeCustomLevels then filters that map by
 * applicability and caps it at MAX_CUSTOM_SLOTS. The remaining queries are built on these two
 * methods. NBT ids are resolved through the registry first, then by path for unparseable ids or
 * ids in LEGACY_NAMESPACE.
 */
package com.dormevel.custom_enchant_system_4f2fc5ab.platform.fabric.enchant;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.class_1772;
import net.minecraft.class_1799;
import net.minecraft.class_1887;
import net.minecraft.class_1890;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public final class CustomEnchantLogic {
    private static final String LEGACY_NAMESPACE = "custom_enchant_system";

    private CustomEnchantLogic() {
    }

    public static LinkedHashMap<class_1887, Integer> allCustomLevels(class_1799 stack) {
        LinkedHashMap<class_1887, Integer> levels = new LinkedHashMap<>();
        // NBT is read first, so a level in "Enchantments" wins over "StoredEnchantments", which
        // wins over method_8222. Entries found only through method_8222 are appended last, and
        // only if isCustom accepts them.
        addFromNbt(stack, "Enchantments", levels);
        addFromNbt(stack, "StoredEnchantments", levels);
        class_1890.method_8222(stack).forEach((enchantment, level) -> {
            if (CustomEnchantments.isCustom(enchantment) && !levels.containsKey(enchantment)) {
                levels.put(enchantment, level);
            }
        });
        return levels;
    }

    public static LinkedHashMap<class_1887, Integer> activeCustomLevels(class_1799 stack) {
        LinkedHashMap<class_1887, Integer> active = new LinkedHashMap<>();
        // Disallowed entries are skipped before the cap is checked, so they never use up a slot.
        // With a cap of 2, entries A (not allowed), B, C and D yield B and C.
        for (Map.Entry<class_1887, Integer> entry : allCustomLevels(stack).entrySet()) {
            if (!isAllowedOnStack(entry.getKey(), stack)) {
                continue;
            }
            if (active.size() >= CustomEnchantments.MAX_CUSTOM_SLOTS) {
                break;
            }
            active.put(entry.getKey(), entry.getValue());
        }
        return active;
    }

    public static int activeLevel(class_1799 stack, class_1887 enchantment) {
        // Returns 0 for an enchantment that is present but inapplicable or past the slot cap.
        return activeCustomLevels(stack).getOrDefault(enchantment, 0);
    }

    public static int customCount(class_1799 stack) {
        // This counts every custom entry, including inapplicable ones, so hasOverflow can be true
        // while activeCustomLevels is at the cap.
        return allCustomLevels(stack).size();
    }

    public static boolean hasOverflow(class_1799 stack) {
        return customCount(stack) > CustomEnchantments.MAX_CUSTOM_SLOTS;
    }

    public static boolean hasInvalidForItem(class_1799 stack) {
        // Empty stacks and enchanted books are never invalid, because isAllowedOnStack accepts
        // anything on an enchanted book.
        if (stack.method_7960() || stack.method_7909() instanceof class_1772) {
            return false;
        }
        for (class_1887 enchantment : allCustomLevels(stack).keySet()) {
            if (!isAllowedOnStack(enchantment, stack)) {
                return true;
            }
        }
        return false;
    }

    private static boolean isAllowedOnStack(class_1887 enchantment, class_1799 stack) {
        // A class_1772 stack accepts any enchantment. Other stacks defer to the enchantment's own
        // method_8192 check.
        return stack.method_7909() instanceof class_1772 || enchantment.method_8192(stack);
    }

    private static void addFromNbt(class_1799 stack, String key, LinkedHashMap<class_1887, Integer> levels) {
        class_2487 nbt = stack.method_7969();
        // Tag type 9 is an NBT list and type 10 a compound. If the key is missing or holds another
        // type, nothing is added.
        if (nbt == null || !nbt.method_10573(key, 9)) {
            return;
        }
        class_2499 list = nbt.method_10554(key, 10);
        for (int i = 0; i < list.size(); i++) {
            class_2487 entry = list.method_10602(i);
            class_1887 enchantment = resolveCustom(entry.method_10558("id"));
            if (enchantment != null && !levels.containsKey(enchantment)) {
                // A level of 0 or below is stored as 1.
                levels.put(enchantment, Math.max(1, entry.method_10550("lvl")));
            }
        }
    }

    /**
     * A string that does not parse as an id is looked up as a bare path. A registered custom
     * enchantment is returned as is. An id in LEGACY_NAMESPACE is looked up by its path, so
     * "custom_enchant_system:foo" becomes byPath("foo"). Any other id returns null and is ignored.
     */
    private static class_1887 resolveCustom(String rawId) {
        class_2960 id = class_2960.method_12829(rawId);
        if (id == null) {
            return CustomEnchantments.byPath(rawId);
        }

        class_1887 current = class_7923.field_41176.method_10223(id);
        if (CustomEnchantments.isCustom(current)) {
            return current;
        }
        if (LEGACY_NAMESPACE.equals(id.method_12836())) {
            return CustomEnchantments.byPath(id.method_12832());
        }
        return null;
    }
}
