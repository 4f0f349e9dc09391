// Minecraft 1.20.1 stand-in: NbtList.
package net.minecraft;

import java.util.ArrayList;

/**
 * Allows mixed element types; the game's list throws on them.
 */
public class class_2499 extends ArrayList<Object> {
    public class_2487 method_10602(int index) {
        return get(index) instanceof class_2487 compound ? compound : new class_2487();
    }

    public class_2499 copy() {
        class_2499 copy = new class_2499();
        forEach(value -> copy.add(class_2487.copyOf(value)));
        return copy;
    }
}
