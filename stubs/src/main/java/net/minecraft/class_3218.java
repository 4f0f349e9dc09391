// Minecraft 1.20.1 stand-in: ServerWorld.
package net.minecraft;

public class class_3218 extends class_1937 {
    public class_3218() {
        super(false);
    }

    public <T extends class_2394> int method_14199(T particle, double x, double y, double z, int count, double deltaX, double deltaY, double deltaZ, double speed) {
        particles += count;
        // Returns the count asked for, where the game's returns how many players got the
        // particles.
        return count;
    }
}
