/*
 * Checks the result class_1706 computes in method_24928. When slot 2 holds a stack whose custom
 * enchantments overflow or do not suit the item, it empties that slot, then calls method_7606(0,
 * 0) and method_7623.
 */
package com.dormevel.custom_enchant_system_4f2fc5ab.platform.fabric.mixin;

import com.dormevel.custom_enchant_system_4f2fc5ab.platform.fabric.enchant.CustomEnchantLogic;

import net.minecraft.class_1703;
import net.minecraft.class_1706;
import net.minecraft.class_1799;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1706.class)
public abstract class AnvilScreenHandlerMixin extends class_1703 {
    /**
     * Only satisfies the superclass constructor so the class compiles; Mixin does not merge this
     * constructor into the target, so the null and 0 are never used.
     */
    protected AnvilScreenHandlerMixin() {
        super(null, 0);
    }

    @Inject(method = "method_24928", at = @At("TAIL"))
    private void customEnchantSystem$blockOverflow(CallbackInfo ci) {
        class_1799 output = method_7611(2).method_7677();
        // An empty result has nothing to check, so it stays as computed.
        if (output.method_7960()) {
            return;
        }
        if (CustomEnchantLogic.hasOverflow(output) || CustomEnchantLogic.hasInvalidForItem(output)) {
            method_7611(2).method_48931(class_1799.field_8037);
            method_7606(0, 0);
            method_7623();
        }
    }
}
