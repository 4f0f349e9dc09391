// Minecraft 1.20.1 stand-in: ToolItem.
package net.minecraft;

public class class_1831 extends class_1792 {
}
