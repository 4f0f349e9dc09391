// Minecraft 1.20.1 stand-in: SoundEvents.
package net.minecraft;

public class class_3417 {
    public static final class_3414 field_14958 = new class_3414();
}
