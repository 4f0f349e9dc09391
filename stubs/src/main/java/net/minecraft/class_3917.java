// Minecraft 1.20.1 stand-in: ScreenHandlerType.
package net.minecraft;

public class class_3917 {
}
