// Minecraft 1.20.1 stand-in: RegistryKey.
package net.minecraft;

public record class_5321<T>(class_2960 value) {
}
