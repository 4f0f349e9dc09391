// Minecraft 1.20.1 stand-in: LootNumberProvider.
package net.minecraft;

public interface class_5658 {
    float nextFloat(class_5819 random);
}
