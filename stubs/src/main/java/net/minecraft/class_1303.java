// Minecraft 1.20.1 stand-in: ExperienceOrbEntity.
package net.minecraft;

public class class_1303 extends class_1297 {
    public final int amount;

    public class_1303(class_1937 world, class_243 pos, int amount) {
        super(null, world);
        method_29495(pos);
        this.amount = amount;
    }

    public static void method_31493(class_3218 world, class_243 pos, int amount) {
        // One orb gets the whole amount here; the game splits it.
        world.method_8649(new class_1303(world, pos, amount));
    }
}
