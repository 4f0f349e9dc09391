/*
 * Common entry point that wires the mod at load in a fixed order: the custom enchantments and
 * their creative-tab books first, then librarian trades and chest loot, then the handlers in
 * CustomEnchantEvents.
 */
package com.dormevel.custom_enchant_system_4f2fc5ab.platform.fabric;

import com.dormevel.custom_enchant_system_4f2fc5ab.platform.fabric.enchant.CustomEnchantAcquisition;
import com.dormevel.custom_enchant_system_4f2fc5ab.platform.fabric.enchant.CustomEnchantments;
import com.dormevel.custom_enchant_system_4f2fc5ab.platform.fabric.event.CustomEnchantEvents;

import net.fabricmc.api.ModInitializer;

public final class CustomEnchantSystemMod implements ModInitializer {
    /**
     * Namespace of every registry id built by CustomEnchantments.id; it differs from the legacy
     * namespace that CustomEnchantLogic still resolves for old stacks.
     */
    public static final String MOD_ID = "custom_enchant_system_4f2fc5ab";

    @Override
    public void onInitialize() {
        // This first call also runs CustomEnchantments' static initializer, which puts every
        // custom enchantment into the registry before the later registrations use them.
        CustomEnchantments.register();
        CustomEnchantAcquisition.register();
        CustomEnchantEvents.register();
    }
}
