// Minecraft 1.20.1 stand-in: PlayerInventory.
package net.minecraft;

public class class_1661 {
    // Feet, legs, chest, head
    public final class_2371<class_1799> field_7548 = new class_2371<>(4, class_1799.field_8037);
}
