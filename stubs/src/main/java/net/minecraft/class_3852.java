// Minecraft 1.20.1 stand-in: VillagerProfession.
package net.minecraft;

public class class_3852 {
    public static final class_3852 field_17060 = new class_3852();
}
