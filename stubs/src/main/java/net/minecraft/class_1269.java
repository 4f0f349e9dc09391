// Minecraft 1.20.1 stand-in: ActionResult.
package net.minecraft;

public enum class_1269 {
    field_5811
}
