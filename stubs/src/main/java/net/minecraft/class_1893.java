// Minecraft 1.20.1 stand-in: Enchantments.
package net.minecraft;

public class class_1893 {
    /**
     * Only silk touch is registered here, unlike the game's full list.
     */
    public static final class_1887 field_9099 = class_2378.method_10230(class_7923.field_41176, new class_2960("minecraft", "silk_touch"),
            new class_1887(class_1887.class_1888.field_9088, class_1886.field_9069, new class_1304[]{class_1304.field_6173}) {
            });
}
