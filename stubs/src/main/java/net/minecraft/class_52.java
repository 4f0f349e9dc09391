// Minecraft 1.20.1 stand-in: LootTable.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_52 {
    public static class class_53 {
        public final List<class_55.class_56> pools = new ArrayList<>();

        public class_53 method_336(class_55.class_56 poolBuilder) {
            pools.add(poolBuilder);
            return this;
        }

        /**
         * The game's builder cannot generate; there only a built table rolls loot.
         */
        public List<class_1799> generate(class_5819 random) {
            List<class_1799> loot = new ArrayList<>();
            pools.forEach(pool -> pool.generate(random, loot));
            return loot;
        }
    }
}
