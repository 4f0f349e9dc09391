// Minecraft 1.20.1 stand-in: StatusEffects.
package net.minecraft;

/**
 * Bare objects, unlike the game's registered effects with category and colour.
 */
public class class_1294 {
    public static final class_1291 field_5919 = new class_1291();
    public static final class_1291 field_5909 = new class_1291();
    public static final class_1291 field_5910 = new class_1291();
    public static final class_1291 field_5901 = new class_1291();
    public static final class_1291 field_5917 = new class_1291();
    public static final class_1291 field_5903 = new class_1291();
    public static final class_1291 field_5920 = new class_1291();
    public static final class_1291 field_5899 = new class_1291();
    public static final class_1291 field_5925 = new class_1291();
    public static final class_1291 field_5923 = new class_1291();
}
