// Minecraft 1.20.1 stand-in: StatusEffect.
package net.minecraft;

public class class_1291 {
}
