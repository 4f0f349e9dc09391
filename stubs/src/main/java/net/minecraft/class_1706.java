// Minecraft 1.20.1 stand-in: AnvilScreenHandler (ForgingScreenHandler folded in).
package net.minecraft;

import java.util.Map;

public class class_1706 extends class_1703 {
    public class_1706() {
        super(null, 0);
        for (int i = 0; i < 3; i++) {
            slots.add(new class_1735());
        }
    }

    /** The stock update: slot 2 gets slot 0 with slot 1's new enchantments, property 0 their cost. */
    public void method_24928() {
        class_1799 result = method_7611(0).method_7677().method_7972();
        Map<class_1887, Integer> own = class_1890.method_8222(result);
        int cost = 0;
        for (Map.Entry<class_1887, Integer> entry : class_1890.method_8222(method_7611(1).method_7677()).entrySet()) {
            if (!own.containsKey(entry.getKey())) {
                result.addEnchantment(entry.getKey(), entry.getValue());
                cost += entry.getValue();
            }
        }
        method_7611(2).method_48931(cost > 0 ? result : class_1799.field_8037);
        method_7606(0, cost);
    }
}
