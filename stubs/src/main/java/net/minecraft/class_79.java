// Minecraft 1.20.1 stand-in: LootPoolEntry.
package net.minecraft;

public abstract class class_79 {
    public abstract static class class_80<T extends class_80<T>> {
        public abstract class_1799 create(class_5819 random);
    }
}
