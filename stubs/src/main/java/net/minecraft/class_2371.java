// Minecraft 1.20.1 stand-in: DefaultedList.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collections;

public class class_2371<E> extends ArrayList<E> {
    /**
     * Accepts nulls, which the game's list rejects.
     */
    public class_2371(int size, E defaultValue) {
        super(Collections.nCopies(size, defaultValue));
    }
}
