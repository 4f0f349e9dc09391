/*
 * Hooks class_1309's method_5643 at both ends. At its head, the incoming amount is replaced by
 * CustomEnchantEvents.adjustIncomingDamage. At its tail, CustomEnchantEvents.afterLivingDamage
 * runs, but only when the method returned true.
 */
package com.dormevel.custom_enchant_system_4f2fc5ab.platform.fabric.mixin;

import com.dormevel.custom_enchant_system_4f2fc5ab.platform.fabric.event.CustomEnchantEvents;

import net.minecraft.class_1282;
import net.minecraft.class_1309;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyVariable;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1309.class)
public abstract class LivingEntityDamageMixin {
    @Inject(
            method = "method_5643",
            at = @At("TAIL")
    )
    private void customEnchantSystem$afterDamage(class_1282 source, float amount, CallbackInfoReturnable<Boolean> cir) {
        // TAIL targets only the final return instruction, so earlier returns in method_5643 never
        // reach this check.
        if (cir.getReturnValueZ()) {
            CustomEnchantEvents.afterLivingDamage((class_1309) (Object) this, source, amount);
        }
    }

    @ModifyVariable(
            method = "method_5643",
            at = @At("HEAD"),
            argsOnly = true
    )
    private float customEnchantSystem$adjustDamage(float amount, class_1282 source) {
        return CustomEnchantEvents.adjustIncomingDamage((class_1309) (Object) this, source, amount);
    }
}
