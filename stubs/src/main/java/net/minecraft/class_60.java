// Minecraft 1.20.1 stand-in: LootManager.
package net.minecraft;

public class class_60 {
}
