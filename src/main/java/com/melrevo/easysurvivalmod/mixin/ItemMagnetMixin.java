/*
 * Pulls dropped item entities toward players on the server. After each item-entity tick it filters
 * the item through the configured blacklist and whitelist and finds the nearest player within 5
 * blocks. It then sets the item's velocity to a vector of length 0.3 pointing at that player, so
 * the speed is the same at any distance.
 */
package com.melrevo.easysurvivalmod.mixin;

import com.melrevo.easysurvivalmod.EasySurvivalMod;

import java.util.List;

import net.minecraft.class_1542;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1937;
import net.minecraft.class_243;
import net.minecraft.class_7923;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1542.class)
public class ItemMagnetMixin {

    @Inject(method = "method_5773", at = @At("TAIL"))
    private void easysurvivalmod$magnetTick(CallbackInfo ci) {
        if (!EasySurvivalMod.CONFIG.masterSwitch || !EasySurvivalMod.CONFIG.qol.itemMagnet) return;

        class_1542 item = (class_1542) (Object) this;
        class_1937 world = item.method_37908();

        // Client worlds return here, so the motion is computed only on the server.
        if (world.field_9236) return;

        if (!easysurvivalmod$shouldAttract(item)) return;

        class_1657 nearestPlayer = world.method_18460(item, 5.0); // 搜索范围 5格

        if (nearestPlayer == null) return;

        double squaredDistance = item.method_5858(nearestPlayer); // 获取平方距离
        // This compares squared distances, which avoids a square root: 25 is 5 blocks and 1 is 1
        // block. A player 3 blocks away (9) pulls the item, while one within a block leaves its
        // motion unchanged.
        if (squaredDistance < 25.0 && squaredDistance > 1.0) {
            // 指向方向 = 玩家坐标 - 物品坐标 (标准化)
            // 这里的 nearestPlayer.method_19538() 获取的是 Vec3d
            class_243 velocity = nearestPlayer.method_19538().method_1020(item.method_19538()).method_1029().method_1021(0.3);
            // 应用速度
            item.method_18799(velocity);
        }
    }

    /**
     * Decides whether an item may be pulled. A blacklist match always refuses. After that, and
     * only if smartMagnet is on, the item must match the whitelist, unless that list is empty.
     */
    @Unique
    private boolean easysurvivalmod$shouldAttract(class_1542 itemEntity) {
        class_1792 item = itemEntity.method_6983().method_7909(); // getStack().getItem()

        // 从物品注册表获取 ID
        String itemId = class_7923.field_41178.method_10221(item).toString();

        // 1. 优先检查黑名单
        List<String> blacklist = EasySurvivalMod.CONFIG.qol.magnetBlacklist;
        if (blacklist != null && !blacklist.isEmpty()) {
            for (String blackItem : blacklist) {
                if (itemId.equalsIgnoreCase(blackItem.trim())) return false;
            }
        }

        // 2. 检查智能模式 (白名单)
        if (EasySurvivalMod.CONFIG.qol.smartMagnet) {
            List<String> whitelist = EasySurvivalMod.CONFIG.qol.magnetWhitelist;
            if (whitelist == null || whitelist.isEmpty()) return true; // 白名单为空则允许所有

            for (String whiteItem : whitelist) {
                if (itemId.equalsIgnoreCase(whiteItem.trim())) return true;
            }
            return false; // 开启了智能模式且不在白名单 -> 拒绝
        }

        return true; // 默认允许所有
    }
}
