// Minecraft 1.20.1 stand-in: TradeOffers.
package net.minecraft;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class class_3853 {
    /** Trade factories by profession, then by profession level. */
    public static final Map<class_3852, Map<Integer, List<class_1652>>> TRADES = new HashMap<>();

    public interface class_1652 {
        class_1914 method_7246(class_1297 entity, class_5819 random);
    }
}
