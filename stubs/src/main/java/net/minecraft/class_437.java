// Minecraft 1.20.1 stand-in: Screen.
package net.minecraft;

public class class_437 {
    // The host holds shift down or lets go of it
    public static boolean shiftDown;

    public static boolean method_25442() {
        return shiftDown;
    }
}
