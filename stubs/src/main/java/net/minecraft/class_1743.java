// Minecraft 1.20.1 stand-in: AxeItem.
package net.minecraft;

public class class_1743 extends class_1766 {
}
