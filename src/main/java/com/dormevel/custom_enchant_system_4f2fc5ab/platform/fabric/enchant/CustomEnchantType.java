package com.dormevel.custom_enchant_system_4f2fc5ab.platform.fabric.enchant;

/**
 * Categories that decide which item classes a CustomEnchantment accepts in method_8192.
 */
public enum CustomEnchantType {
    ATTACK,
    RANGED,
    TRIDENT,
    TOOL,
    HELMET
}
