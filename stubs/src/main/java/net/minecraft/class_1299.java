// Minecraft 1.20.1 stand-in: EntityType.
package net.minecraft;

import java.util.function.BiFunction;

public class class_1299<T extends class_1297> {
    /**
     * These all build a plain class_1588, though HostileEntity is abstract in the game.
     */
    public static final class_1299<class_1588> field_6051 = new class_1299<>(class_1588::new);
    public static final class_1299<class_1588> field_6071 = new class_1299<>(class_1588::new);
    public static final class_1299<class_1588> field_6123 = new class_1299<>(class_1588::new);
    public static final class_1299<class_1588> field_6054 = new class_1299<>(class_1588::new);
    public static final class_1299<class_1588> field_6050 = new class_1299<>(class_1588::new);
    public static final class_1299<class_1588> field_6137 = new class_1299<>(class_1588::new);
    public static final class_1299<class_1588> field_6098 = new class_1299<>(class_1588::new);
    public static final class_1299<class_1588> field_6076 = new class_1299<>(class_1588::new);
    public static final class_1299<class_1538> field_6112 = new class_1299<>(class_1538::new);

    private final BiFunction<class_1299<T>, class_1937, T> factory;

    public class_1299(BiFunction<class_1299<T>, class_1937, T> factory) {
        this.factory = factory;
    }

    public T method_5883(class_1937 world) {
        return factory.apply(this, world);
    }
}
