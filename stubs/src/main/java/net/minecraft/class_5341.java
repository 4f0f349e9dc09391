// Minecraft 1.20.1 stand-in: LootCondition (its builder tests directly).
package net.minecraft;

public interface class_5341 {
    interface class_210 {
        boolean test(class_5819 random);
    }
}
