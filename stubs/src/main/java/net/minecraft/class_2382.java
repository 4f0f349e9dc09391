// Minecraft 1.20.1 stand-in: Vec3i.
package net.minecraft;

public class class_2382 {
    public final int x;
    public final int y;
    public final int z;

    public class_2382(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }
}
