// Minecraft 1.20.1 stand-in: PlayerEntity.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1657 extends class_1309 {
    public final Map<class_3445<?>, Integer> stats = new HashMap<>();
    private final class_1661 inventory = new class_1661();
    private final class_1702 hungerManager = new class_1702();

    public class_1657(class_1937 world) {
        super(null, world);
    }

    public class_1661 method_31548() {
        return inventory;
    }

    public void method_7259(class_3445<?> stat) {
        stats.merge(stat, 1, Integer::sum);
    }

    public void method_7322(float exhaustion) {
        // Uncapped here; the game caps exhaustion at 40.
        hungerManager.exhaustion += exhaustion;
    }

    public class_1702 method_7344() {
        return hungerManager;
    }
}
