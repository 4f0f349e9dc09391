/*
 * Lets a custom drop routine replace class_2248's method_9556 on the server. When
 * CustomEnchantEvents.dropAutoSmeltedStacks returns true, the hook itself calls method_7259 with
 * this block's class_3468.field_15427 entry and method_7322 with 0.005F, then cancels. Cancelling
 * at HEAD skips the whole target method body. A false return, or a world that is not a class_3218,
 * leaves the original method to run unchanged.
 */
package com.dormevel.custom_enchant_system_4f2fc5ab.platform.fabric.mixin;

import com.dormevel.custom_enchant_system_4f2fc5ab.platform.fabric.event.CustomEnchantEvents;

import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3468;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_2248.class)
public abstract class BlockAfterBreakMixin {
    @Inject(
            method = "method_9556",
            at = @At("HEAD"),
            cancellable = true
    )
    private void customEnchantSystem$replaceDropsWithSmelted(class_1937 world, class_1657 player, class_2338 pos,
                                                             class_2680 state, @Nullable class_2586 blockEntity,
                                                             class_1799 tool, CallbackInfo ci) {
        // The call's boolean result alone decides whether the original method body is skipped.
        if (world instanceof class_3218 serverWorld
                && CustomEnchantEvents.dropAutoSmeltedStacks(serverWorld, player, pos, state, blockEntity, tool)) {
            // The (Object) cast lets the mixin refer to the class_2248 instance it is applied to.
            player.method_7259(class_3468.field_15427.method_14956((class_2248) (Object) this));
            player.method_7322(0.005F);
            ci.cancel();
        }
    }
}
