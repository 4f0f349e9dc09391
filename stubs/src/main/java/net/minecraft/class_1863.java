// Minecraft 1.20.1 stand-in: RecipeManager (smelting only).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

public class class_1863 {
    public final List<class_3861> smelting = new ArrayList<>();

    @SuppressWarnings("unchecked")
    public <T> Optional<T> method_8132(class_3956<T> type, class_1263 inventory, class_1937 world) {
        if (type != class_3956.field_17546) {
            return Optional.empty();
        }
        // Matches on slot 0's item alone, not the recipe's own test.
        return (Optional<T>) smelting.stream().filter(recipe -> recipe.input == inventory.getStack(0).method_7909()).findFirst();
    }
}
