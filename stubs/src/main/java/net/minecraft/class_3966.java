// Minecraft 1.20.1 stand-in: EntityHitResult.
package net.minecraft;

public class class_3966 {
}
