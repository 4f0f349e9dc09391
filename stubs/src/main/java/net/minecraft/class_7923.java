// Minecraft 1.20.1 stand-in: Registries.
package net.minecraft;

public class class_7923 {
    public static final class_2378<class_1887> field_41176 = new class_2370<>();
}
