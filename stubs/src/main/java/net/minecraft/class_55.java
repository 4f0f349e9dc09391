// Minecraft 1.20.1 stand-in: LootPool.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_55 {
    public static class_56 method_347() {
        return new class_56();
    }

    public static class class_56 {
        public class_5658 rolls = class_44.method_32448(1.0F);
        public final List<class_5341.class_210> conditions = new ArrayList<>();
        public final List<class_79.class_80<?>> entries = new ArrayList<>();

        public class_56 method_352(class_5658 rolls) {
            this.rolls = rolls;
            return this;
        }

        public class_56 method_351(class_79.class_80<?> entry) {
            entries.add(entry);
            return this;
        }

        public class_56 method_356(class_5341.class_210 condition) {
            conditions.add(condition);
            return this;
        }

        /** When every condition passes, each roll picks one entry, all weighing the same. */
        void generate(class_5819 random, List<class_1799> loot) {
            if (entries.isEmpty() || !conditions.stream().allMatch(condition -> condition.test(random))) {
                return;
            }
            // Truncates the roll count, where the game's nextInt rounds it, so 2.6 gives 2 rolls
            // here and 3 in the game.
            for (int roll = (int) rolls.nextFloat(random); roll > 0; roll--) {
                loot.add(entries.get(random.method_43048(entries.size())).create(random));
            }
        }
    }
}
