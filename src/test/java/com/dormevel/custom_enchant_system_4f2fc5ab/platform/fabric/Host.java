package com.dormevel.custom_enchant_system_4f2fc5ab.platform.fabric;

import net.fabricmc.loader.Launch;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1887;
import net.minecraft.class_5819;

/**
 * Plays the game around the mod, which is started once as Fabric starts it.
 */
final class Host {
    private Host() {
    }

    static void start() throws Exception {
        Launch.start();
    }

    /** The item carrying each enchantment, given as enchantment, level, enchantment, level... */
    static class_1799 stack(class_1792 item, Object... enchantments) {
        class_1799 stack = new class_1799(item);
        for (int i = 0; i < enchantments.length; i += 2) {
            stack.addEnchantment((class_1887) enchantments[i], (Integer) enchantments[i + 1]);
        }
        return stack;
    }

    /** A random whose every chance roll gives this value and every pick the first choice. */
    static class_5819 rolls(float value) {
        return new class_5819() {
            @Override
            public int method_43048(int bound) {
                return 0;
            }

            @Override
            public float method_43057() {
                return value;
            }
        };
    }
}
