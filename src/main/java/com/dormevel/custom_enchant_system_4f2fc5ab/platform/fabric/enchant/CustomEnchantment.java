/*
 * Subclass of class_1887 used for every custom enchantment. It takes its maximum level, category
 * and conflict list from the constructor instead of hard-coding them. Item applicability comes
 * only from the CustomEnchantType switch. The target passed to the superclass is kept separately,
 * so the two can accept different items. The cost formulas are the same for every custom
 * enchantment, and compatibility is checked only against this instance's own conflict array.
 */
package com.dormevel.custom_enchant_system_4f2fc5ab.platform.fabric.enchant;

import net.minecraft.class_1304;
import net.minecraft.class_1738;
import net.minecraft.class_1743;
import net.minecraft.class_1753;
import net.minecraft.class_1764;
import net.minecraft.class_1766;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1829;
import net.minecraft.class_1835;
import net.minecraft.class_1886;
import net.minecraft.class_1887;

public final class CustomEnchantment extends class_1887 {
    private final int maxLevel;
    private final CustomEnchantType type;
    /**
     * The array is kept as passed, not copied, and only identity comparisons are made against it.
     */
    private final class_1887[] conflicts;

    public CustomEnchantment(
            class_1887.class_1888 rarity,
            class_1886 target,
            int maxLevel,
            CustomEnchantType type,
            class_1304... slots
    ) {
        // Without conflicts given, the enchantment conflicts only with itself.
        this(rarity, target, maxLevel, type, new class_1887[0], slots);
    }

    public CustomEnchantment(
            class_1887.class_1888 rarity,
            class_1886 target,
            int maxLevel,
            CustomEnchantType type,
            class_1887[] conflicts,
            class_1304... slots
    ) {
        super(rarity, target, slots);
        this.maxLevel = maxLevel;
        this.type = type;
        this.conflicts = conflicts;
    }

    public CustomEnchantType customType() {
        return type;
    }

    @Override
    public int method_8183() {
        return maxLevel;
    }

    @Override
    public int method_8182(int level) {
        // Grows by 9 per level: level 1 gives 17 and level 3 gives 35.
        return 8 + (level * 9);
    }

    @Override
    public int method_20742(int level) {
        // Always 18 above method_8182, so level 1 spans 17 to 35.
        return method_8182(level) + 18;
    }

    @Override
    public boolean method_8192(class_1799 stack) {
        class_1792 item = stack.method_7909();
        return switch (type) {
            case ATTACK -> item instanceof class_1829 || item instanceof class_1743;
            case RANGED -> item instanceof class_1753 || item instanceof class_1764;
            case TRIDENT -> item instanceof class_1835;
            case TOOL -> item instanceof class_1766;
            case HELMET -> item instanceof class_1738 armor && armor.method_7685() == class_1304.field_6169;
        };
    }

    @Override
    protected boolean method_8180(class_1887 other) {
        if (other == this) {
            return false;
        }
        for (class_1887 conflict : conflicts) {
            if (other == conflict) {
                return false;
            }
        }
        return true;
    }
}
