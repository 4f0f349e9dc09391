// Minecraft 1.20.1 stand-in: LootFunction (its builder applies directly).
package net.minecraft;

public interface class_117 {
    interface class_118 {
        class_1799 apply(class_1799 stack, class_5819 random);
    }
}
