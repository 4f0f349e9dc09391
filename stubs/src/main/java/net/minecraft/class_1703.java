// Minecraft 1.20.1 stand-in: ScreenHandler.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_1703 {
    public final List<class_1735> slots = new ArrayList<>();
    public final int[] properties = new int[1];
    public int contentUpdates;

    protected class_1703(class_3917 type, int syncId) {
    }

    public class_1735 method_7611(int index) {
        return slots.get(index);
    }

    public void method_7606(int id, int value) {
        properties[id] = value;
    }

    // No client listens on the stand-in host, so a sync is only counted
    public void method_7623() {
        contentUpdates++;
    }
}
