// Minecraft 1.20.1 stand-in: Vec3d.
package net.minecraft;

public class class_243 {
    public final double field_1352;
    public final double field_1351;
    public final double field_1350;

    public class_243(double x, double y, double z) {
        this.field_1352 = x;
        this.field_1351 = y;
        this.field_1350 = z;
    }

    public static class_243 method_24953(class_2382 vec) {
        return new class_243(vec.x + 0.5, vec.y + 0.5, vec.z + 0.5);
    }

    public class_243 method_1020(class_243 vec) {
        return new class_243(field_1352 - vec.field_1352, field_1351 - vec.field_1351, field_1350 - vec.field_1350);
    }

    public class_243 method_1021(double value) {
        return new class_243(field_1352 * value, field_1351 * value, field_1350 * value);
    }

    public double method_1027() {
        return field_1352 * field_1352 + field_1351 * field_1351 + field_1350 * field_1350;
    }

    public class_243 method_1029() {
        double length = Math.sqrt(method_1027());
        // Multiplies by the reciprocal where the game divides by length, so last bits can differ.
        return length < 1.0E-4 ? new class_243(0, 0, 0) : method_1021(1.0 / length);
    }
}
