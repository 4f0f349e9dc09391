// Minecraft 1.20.1 stand-in: EquipmentSlot.
package net.minecraft;

public enum class_1304 {
    field_6173,
    field_6171,
    field_6169
}
