// Minecraft 1.20.1 stand-in: Items.
package net.minecraft;

public class class_1802 {
    public static final class_1792 AIR = new class_1792();
    public static final class_1792 ENCHANTED_BOOK = new class_1772();
    public static final class_1792 field_8529 = new class_1792();
    public static final class_1792 field_8687 = new class_1792();
}
