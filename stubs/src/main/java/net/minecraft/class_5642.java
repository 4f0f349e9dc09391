// Minecraft 1.20.1 stand-in: SetEnchantmentsLootFunction.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_5642 {
    public static class class_6158 implements class_117.class_118 {
        public final Map<class_1887, class_5658> enchantments = new LinkedHashMap<>();

        public class_6158 method_35539(class_1887 enchantment, class_5658 level) {
            enchantments.put(enchantment, level);
            return this;
        }

        /** A plain book becomes an enchanted book first. */
        @Override
        public class_1799 apply(class_1799 stack, class_5819 random) {
            class_1799 result = stack.method_7909() == class_1802.field_8529 ? new class_1799(class_1802.ENCHANTED_BOOK) : stack.method_7972();
            // Truncates the level, where the game rounds it with nextInt.
            enchantments.forEach((enchantment, level) -> result.addEnchantment(enchantment, (int) level.nextFloat(random)));
            return result;
        }
    }
}
