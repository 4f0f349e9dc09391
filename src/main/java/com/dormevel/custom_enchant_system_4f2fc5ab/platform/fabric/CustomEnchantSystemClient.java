/*
 * Client-side entry point whose initializer does nothing, so the mod adds no client-only setup.
 */
package com.dormevel.custom_enchant_system_4f2fc5ab.platform.fabric;

import net.fabricmc.api.ClientModInitializer;

public final class CustomEnchantSystemClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
    }
}
