// Minecraft 1.20.1 stand-in: Explosion.
package net.minecraft;

public class class_1927 {
}
