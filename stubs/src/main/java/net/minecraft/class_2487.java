// Minecraft 1.20.1 stand-in: NbtCompound.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_2487 {
    private final Map<String, Object> values = new LinkedHashMap<>();

    /** The game's tag types: 3 int, 8 string, 9 list, 10 compound. */
    static int typeOf(Object value) {
        return value instanceof Integer ? 3 : value instanceof String ? 8 : value instanceof class_2499 ? 9 : value instanceof class_2487 ? 10 : 0;
    }

    public void put(String key, Object value) {
        values.put(key, value);
    }

    public boolean method_10573(String key, int type) {
        return values.containsKey(key) && typeOf(values.get(key)) == type;
    }

    public class_2499 method_10554(String key, int type) {
        Object value = values.get(key);
        return value instanceof class_2499 list && (list.isEmpty() || typeOf(list.get(0)) == type) ? list : new class_2499();
    }

    public String method_10558(String key) {
        return values.get(key) instanceof String string ? string : "";
    }

    public int method_10550(String key) {
        // Only an Integer gives its value here, where the game's getInt turns any numeric tag into
        // an int.
        return values.get(key) instanceof Integer number ? number : 0;
    }

    public class_2487 copy() {
        class_2487 copy = new class_2487();
        values.forEach((key, value) -> copy.put(key, copyOf(value)));
        return copy;
    }

    /** A deep copy of any tag value; strings and ints are immutable and kept. */
    static Object copyOf(Object value) {
        return value instanceof class_2487 compound ? compound.copy() : value instanceof class_2499 list ? list.copy() : value;
    }
}
