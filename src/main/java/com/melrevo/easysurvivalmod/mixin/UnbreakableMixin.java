/*
 * Stops tools from losing durability. At the head of the stack's damage method, when masterSwitch
 * and unbreakable are on and the item passes the tool check, it returns false and cancels, so the
 * original method body never runs. Other items take damage as usual.
 */
package com.melrevo.easysurvivalmod.mixin;

import com.melrevo.easysurvivalmod.EasySurvivalMod;

import net.minecraft.class_1799;
import net.minecraft.class_1831;
import net.minecraft.class_3222;
import net.minecraft.class_5819;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1799.class)
public class UnbreakableMixin {

    @Inject(method = "method_7970", at = @At("HEAD"), cancellable = true)
    private void easysurvivalmod$preventDamage(int amount, class_5819 random, class_3222 player, CallbackInfoReturnable<Boolean> cir) {
        if (!EasySurvivalMod.CONFIG.masterSwitch || !EasySurvivalMod.CONFIG.qol.unbreakable) return;

        class_1799 stack = (class_1799) (Object) this;
        // 只对工具生效
        if (stack.method_7909() instanceof class_1831) {
            cir.setReturnValue(false); // 取消损耗
            cir.cancel();
        }
    }
}
