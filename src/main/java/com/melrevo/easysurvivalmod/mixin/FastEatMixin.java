/*
 * Overrides the use time an item reports for a stack. With masterSwitch and instantEat both on,
 * stacks that pass the food check report 1 tick, while every other stack keeps the value the
 * original method computed.
 */
package com.melrevo.easysurvivalmod.mixin;

import com.melrevo.easysurvivalmod.EasySurvivalMod;

import net.minecraft.class_1792;
import net.minecraft.class_1799;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1792.class)
public class FastEatMixin {

    @Inject(method = "method_7881", at = @At("RETURN"), cancellable = true)
    private void easysurvivalmod$fastEat(class_1799 stack, CallbackInfoReturnable<Integer> cir) {
        if (!EasySurvivalMod.CONFIG.masterSwitch || !EasySurvivalMod.CONFIG.qol.instantEat) return;

        // [逻辑] 判断是否为食物
        if (stack.method_19267()) {
            // 直接返回最小耗时 (1 Tick = 0.05秒)
            cir.setReturnValue(1);
        }
    }
}
