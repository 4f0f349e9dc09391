// Minecraft 1.20.1 stand-in: EnchantmentTarget.
package net.minecraft;

import java.util.function.Predicate;

/**
 * Only five of the game's targets exist here.
 */
public enum class_1886 {
    field_9069(item -> item instanceof class_1766),
    field_9070(item -> item instanceof class_1753),
    field_9073(item -> item instanceof class_1835),
    field_9074(item -> item instanceof class_1829),
    field_9080(item -> item instanceof class_1738 armor && armor.method_7685() == class_1304.field_6169);

    private final Predicate<class_1792> accepts;

    class_1886(Predicate<class_1792> accepts) {
        this.accepts = accepts;
    }

    public boolean isAcceptableItem(class_1792 item) {
        return accepts.test(item);
    }
}
