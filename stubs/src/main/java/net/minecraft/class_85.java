// Minecraft 1.20.1 stand-in: LeafEntry.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_85 extends class_79 {
    public abstract static class class_86<T extends class_86<T>> extends class_79.class_80<T> {
        public final List<class_117.class_118> functions = new ArrayList<>();

        @SuppressWarnings("unchecked")
        public T method_438(class_117.class_118 function) {
            functions.add(function);
            return (T) this;
        }

        protected abstract class_1799 baseStack();

        @Override
        public class_1799 create(class_5819 random) {
            class_1799 stack = baseStack();
            for (class_117.class_118 function : functions) {
                // Only a random source reaches functions here; Minecraft's loot functions take a
                // loot context.
                stack = function.apply(stack, random);
            }
            return stack;
        }
    }
}
