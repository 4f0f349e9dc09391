// Minecraft 1.20.1 stand-in: SimpleInventory.
package net.minecraft;

public class class_1277 implements class_1263 {
    private final class_1799[] items;

    public class_1277(class_1799... items) {
        this.items = items;
    }

    @Override
    public class_1799 getStack(int slot) {
        // An out-of-range slot throws here; the game returns the empty stack.
        return items[slot];
    }
}
