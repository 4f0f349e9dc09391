// Minecraft 1.20.1 stand-in: TridentItem.
package net.minecraft;

public class class_1835 extends class_1792 {
}
