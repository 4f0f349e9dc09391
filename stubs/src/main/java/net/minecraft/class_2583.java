// Minecraft 1.20.1 stand-in: Style (colour only).
package net.minecraft;

public record class_2583(Integer color) {
    public static final class_2583 EMPTY = new class_2583(null);

    public class_2583 method_36139(int rgbColor) {
        return new class_2583(rgbColor);
    }
}
