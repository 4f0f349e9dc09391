// Minecraft 1.20.1 stand-in: LivingEntity.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1309 extends class_1297 {
    public final Map<class_1291, class_1293> effects = new HashMap<>();
    public float health = 20.0F;
    private class_1799 mainHand = class_1799.field_8037;
    private class_1799 offHand = class_1799.field_8037;

    public class_1309(class_1299<?> type, class_1937 world) {
        super(type, world);
    }

    /** The stock damage: a dead target refuses it, anything else loses the amount as health. */
    @Override
    public boolean method_5643(class_1282 source, float amount) {
        // No armour, resistance or hurt cooldown applies here, unlike LivingEntity.
        boolean hurt = !method_29504();
        if (hurt) {
            health = Math.max(0.0F, health - amount);
        }
        return hurt;
    }

    public boolean method_29504() {
        return health <= 0.0F;
    }

    public float method_6032() {
        return health;
    }

    public class_1799 method_6047() {
        return mainHand;
    }

    public class_1799 method_6079() {
        return offHand;
    }

    public void setStackInHand(class_1268 hand, class_1799 stack) {
        if (hand == class_1268.field_5808) {
            mainHand = stack;
        } else {
            offHand = stack;
        }
    }

    public class_5819 method_6051() {
        return random;
    }

    public boolean method_6092(class_1293 effect) {
        // Replaces any same-type effect and always succeeds; the game merges effects and may
        // refuse one.
        effects.put(effect.type(), effect);
        return true;
    }
}
