// Minecraft 1.20.1 stand-in: SmeltingRecipe.
package net.minecraft;

public class class_3861 {
    final class_1792 input;
    private final class_1799 output;

    public class_3861(class_1792 input, class_1799 output) {
        this.input = input;
        this.output = output;
    }

    public class_1799 method_8110(class_5455 registryManager) {
        return output;
    }
}
