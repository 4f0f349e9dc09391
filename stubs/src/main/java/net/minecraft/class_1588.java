// Minecraft 1.20.1 stand-in: HostileEntity.
package net.minecraft;

public class class_1588 extends class_1309 {
    public class_1588(class_1299<?> type, class_1937 world) {
        super(type, world);
    }
}
