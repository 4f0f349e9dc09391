// Minecraft 1.20.1 stand-in: Entity.
package net.minecraft;

import java.util.UUID;

public abstract class class_1297 {
    private final class_1299<?> type;
    private final class_1937 world;
    private final UUID uuid = UUID.randomUUID();
    private class_243 pos = new class_243(0, 0, 0);
    // The host may swap it to force the entity's chance rolls
    public class_5819 random = class_5819.of(new java.util.Random());
    public class_243 velocity = new class_243(0, 0, 0);
    public boolean field_6037;
    public int field_6008;
    public int fireTicks;
    public boolean submergedInWater;
    private int air = 300;

    protected class_1297(class_1299<?> type, class_1937 world) {
        this.type = type;
        this.world = world;
    }

    public class_243 method_19538() {
        return pos;
    }

    public double method_23317() {
        return pos.field_1352;
    }

    public double method_23318() {
        return pos.field_1351;
    }

    public double method_23321() {
        return pos.field_1350;
    }

    public double method_23323(double heightScale) {
        // Every stand-in entity is as tall as a player
        return pos.field_1351 + 1.8 * heightScale;
    }

    public class_2338 method_24515() {
        return new class_2338((int) Math.floor(pos.field_1352), (int) Math.floor(pos.field_1351), (int) Math.floor(pos.field_1350));
    }

    public void method_29495(class_243 pos) {
        this.pos = pos;
    }

    public class_1937 method_37908() {
        return world;
    }

    public class_8109 method_48923() {
        return world.method_48963();
    }

    public void method_5639(int seconds) {
        // Fire protection armour does not shorten the time here, as it does in the game for living
        // entities.
        fireTicks = Math.max(fireTicks, seconds * 20);
    }

    public boolean method_5643(class_1282 source, float amount) {
        return false;
    }

    public UUID method_5667() {
        return uuid;
    }

    public int method_5669() {
        return air;
    }

    public int method_5748() {
        return 300;
    }

    public void method_5762(double deltaX, double deltaY, double deltaZ) {
        velocity = new class_243(velocity.field_1352 + deltaX, velocity.field_1351 + deltaY, velocity.field_1350 + deltaZ);
    }

    public void method_5855(int air) {
        this.air = air;
    }

    public class_1299<?> method_5864() {
        return type;
    }

    public boolean method_5869() {
        return submergedInWater;
    }
}
