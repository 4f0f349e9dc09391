// Minecraft 1.20.1 stand-in: EnchantmentLevelEntry.
package net.minecraft;

public record class_1889(class_1887 enchantment, int level) {
}
