// Minecraft 1.20.1 stand-in: BowItem.
package net.minecraft;

public class class_1753 extends class_1792 {
}
