package com.melrevo.easysurvivalmod.mixin;

import com.melrevo.easysurvivalmod.EasySurvivalMod;

import net.minecraft.class_1268;
import net.minecraft.class_1747;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2302;
import net.minecraft.class_2338;
import net.minecraft.class_3222;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_3222.class)
public class AutoPlantMixin {

    /**
     * Runs after every server player tick, so at most one seed is planted per player per tick.
     */
    @Inject(method = "method_5773", at = @At("TAIL"))
    private void easysurvivalmod$autoPlant(CallbackInfo ci) {
        if (!EasySurvivalMod.CONFIG.masterSwitch || !EasySurvivalMod.CONFIG.qol.autoPlant) return;

        class_3222 player = (class_3222) (Object) this;
        class_1937 world = player.method_37908();

        // 简单的脚下种植逻辑
        // 获取玩家脚下的坐标
        class_2338 feetPos = player.method_24515().method_10084();
        // Farmland is lower than a full block, so a player standing on it has the farmland as the
        // block position; the crop goes in the block above it, which must be air.
        class_2338 groundPos = feetPos.method_10074();

        // 1. 检查脚下是否是耕地
        if (world.method_8320(groundPos).method_27852(class_2246.field_10362)) {
            // 2. 检查当前位置是否为空气
            if (world.method_22347(feetPos)) {
                // 3. 检查玩家快捷栏里是否有种子
                for (int i = 0; i < 9; i++) {
                    // Only the nine hotbar slots, 0..8, are searched, in order, so the leftmost
                    // matching seed is used.
                    class_1799 stack = player.method_31548().method_5438(i);
                    if (stack.method_7909() instanceof class_1747 blockItem) { // 如果是方块
                        // Only block items whose block is a crop block or the one extra listed
                        // block are planted; other block items are skipped.
                        class_2248 block = blockItem.method_7711();
                        // 检查对应的方块是否是作物
                        if (block instanceof class_2302 || block == class_2246.field_9974) {
                            // 种下去
                            world.method_8501(feetPos, block.method_9564());
                            // Decrementing the stack removes the seed in survival and creative
                            // alike, since no game mode check is made.
                            stack.method_7934(1); // 消耗
                            player.method_6104(class_1268.field_5808); // 挥手
                            return; // 播种一个就退出 (不然一秒钟全种了)
                        }
                    }
                }
            }
        }
    }
}
