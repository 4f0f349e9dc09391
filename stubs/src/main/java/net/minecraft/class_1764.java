// Minecraft 1.20.1 stand-in: CrossbowItem.
package net.minecraft;

public class class_1764 extends class_1792 {
}
