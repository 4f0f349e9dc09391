// Minecraft 1.20.1 stand-in: Blocks (the ores the mod names).
package net.minecraft;

public class class_2246 {
    /**
     * Each block here is a bare new instance with no settings and no registry entry, unlike the
     * game's registered blocks.
     */
    public static final class_2248 field_10571 = new class_2248();
    public static final class_2248 field_29026 = new class_2248();
    public static final class_2248 field_10212 = new class_2248();
    public static final class_2248 field_29027 = new class_2248();
    public static final class_2248 field_10418 = new class_2248();
    public static final class_2248 field_29219 = new class_2248();
    public static final class_2248 field_23077 = new class_2248();
    public static final class_2248 field_10090 = new class_2248();
    public static final class_2248 field_29028 = new class_2248();
    public static final class_2248 field_10442 = new class_2248();
    public static final class_2248 field_29029 = new class_2248();
    public static final class_2248 field_10080 = new class_2248();
    public static final class_2248 field_29030 = new class_2248();
    public static final class_2248 field_10013 = new class_2248();
    public static final class_2248 field_29220 = new class_2248();
    public static final class_2248 field_10213 = new class_2248();
    public static final class_2248 field_22109 = new class_2248();
    public static final class_2248 field_27120 = new class_2248();
    public static final class_2248 field_29221 = new class_2248();
}
