// Minecraft 1.20.1 stand-in: ItemConvertible.
package net.minecraft;

public interface class_1935 {
    class_1792 asItem();
}
