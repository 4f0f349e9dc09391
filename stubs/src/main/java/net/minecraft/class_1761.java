// Minecraft 1.20.1 stand-in: ItemGroup.
package net.minecraft;

public class class_1761 {
    public interface class_7704 {
        void method_45417(class_1799 stack, class_7705 visibility);

        default void method_45420(class_1799 stack) {
            method_45417(stack, class_7705.PARENT_AND_SEARCH_TABS);
        }
    }

    public enum class_7705 {
        PARENT_AND_SEARCH_TABS
    }
}
