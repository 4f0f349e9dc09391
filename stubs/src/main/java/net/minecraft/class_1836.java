// Minecraft 1.20.1 stand-in: TooltipContext.
package net.minecraft;

public interface class_1836 {
}
