// Minecraft 1.20.1 stand-in: Item.
package net.minecraft;

public class class_1792 implements class_1935 {
    @Override
    public class_1792 asItem() {
        return this;
    }
}
