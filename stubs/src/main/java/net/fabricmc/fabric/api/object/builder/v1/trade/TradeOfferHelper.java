// Fabric API stand-in: adds villager trade factories to the game's table.
package net.fabricmc.fabric.api.object.builder.v1.trade;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.function.Consumer;

import net.minecraft.class_3852;
import net.minecraft.class_3853;

public final class TradeOfferHelper {
    private TradeOfferHelper() {
    }

    public static void registerVillagerOffers(class_3852 profession, int level, Consumer<List<class_3853.class_1652>> factories) {
        // This stub hands the consumer the game's own list for that level, so whatever the
        // consumer removes or reorders changes the existing trades; Fabric API instead gives it a
        // new list and appends those entries after the existing ones.
        factories.accept(class_3853.TRADES.computeIfAbsent(profession, key -> new HashMap<>()).computeIfAbsent(level, key -> new ArrayList<>()));
    }
}
