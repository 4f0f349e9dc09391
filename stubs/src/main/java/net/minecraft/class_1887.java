// Minecraft 1.20.1 stand-in: Enchantment.
package net.minecraft;

public abstract class class_1887 {
    final class_1886 target;

    protected class_1887(class_1888 weight, class_1886 target, class_1304[] slotTypes) {
        // Weight and slot types are dropped; only the target is kept.
        this.target = target;
    }

    public class_2561 method_8179(int level) {
        class_2960 id = class_7923.field_41176.method_10221(this);
        // Always field_1080; the game picks another colour for curses.
        class_5250 name = class_2561.method_43471("enchantment." + id.namespace() + "." + id.path()).method_27692(class_124.field_1080);
        if (level != 1 || method_8183() != 1) {
            name.append(class_2561.method_43470(" ")).append(class_2561.method_43471("enchantment.level." + level));
        }
        return name;
    }

    /** Both sides must accept each other, as the enchanting table and the anvil ask. */
    public final boolean method_8188(class_1887 other) {
        return method_8180(other) && other.method_8180(this);
    }

    protected boolean method_8180(class_1887 other) {
        return this != other;
    }

    public int method_8182(int level) {
        return 1 + level * 10;
    }

    public int method_20742(int level) {
        return method_8182(level) + 5;
    }

    public int method_8183() {
        return 1;
    }

    public int method_8187() {
        return 1;
    }

    public boolean method_8192(class_1799 stack) {
        return target.isAcceptableItem(stack.method_7909());
    }

    public enum class_1888 {
        field_9090,
        field_9088
    }
}
