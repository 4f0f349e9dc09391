// Minecraft 1.20.1 stand-in: Hand.
package net.minecraft;

public enum class_1268 {
    field_5808,
    OFF_HAND
}
