// Minecraft 1.20.1 stand-in: SoundEvent.
package net.minecraft;

public class class_3414 {
}
