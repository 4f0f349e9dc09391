// Minecraft 1.20.1 stand-in: EnchantmentHelper.
package net.minecraft;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class class_1890 {
    public static Map<class_1887, Integer> method_8222(class_1799 stack) {
        return read(stack, stack.enchantmentsKey());
    }

    public static int method_8225(class_1887 enchantment, class_1799 stack) {
        return read(stack, "Enchantments").getOrDefault(enchantment, 0);
    }

    /** The enchanting table's choice: the highest level in power of each enchantment whose target takes the item. */
    public static List<class_1889> enchantingTableEntries(int power, class_1799 stack) {
        List<class_1889> entries = new ArrayList<>();
        for (class_1887 enchantment : class_7923.field_41176) {
            // Unlike the game's getPossibleEntries, treasure enchantments are not left out and a
            // plain book gets no pass, so an enchantment counts only if its target accepts the
            // item.
            if (!enchantment.target.isAcceptableItem(stack.method_7909())) {
                continue;
            }
            for (int level = enchantment.method_8183(); level >= enchantment.method_8187(); level--) {
                if (power >= enchantment.method_8182(level) && power <= enchantment.method_20742(level)) {
                    entries.add(new class_1889(enchantment, level));
                    break;
                }
            }
        }
        return entries;
    }

    /** Ids resolve through the registry; unknown ones are left out. */
    private static Map<class_1887, Integer> read(class_1799 stack, String key) {
        Map<class_1887, Integer> levels = new LinkedHashMap<>();
        class_2499 list = stack.method_7969() == null ? new class_2499() : stack.method_7969().method_10554(key, 10);
        for (int i = 0; i < list.size(); i++) {
            class_2487 entry = list.method_10602(i);
            class_2960 id = class_2960.method_12829(entry.method_10558("id"));
            class_1887 enchantment = id == null ? null : class_7923.field_41176.method_10223(id);
            if (enchantment != null) {
                levels.put(enchantment, Math.max(0, Math.min(255, entry.method_10550("lvl"))));
            }
        }
        return levels;
    }
}
