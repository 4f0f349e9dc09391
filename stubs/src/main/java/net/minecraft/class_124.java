// Minecraft 1.20.1 stand-in: Formatting.
package net.minecraft;

/**
 * Only three constants; the game has many more.
 */
public enum class_124 {
    field_1061(0xFF5555),
    field_1063(0x555555),
    field_1080(0xAAAAAA);

    public final int color;

    class_124(int color) {
        this.color = color;
    }
}
