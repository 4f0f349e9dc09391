// Minecraft 1.20.1 stand-in: SwordItem.
package net.minecraft;

public class class_1829 extends class_1831 {
}
