/*
 * Fells whole trees. After any block finishes breaking on the server, if a server player broke a
 * log, a breadth-first search from that position gathers connected logs through the six face
 * neighbours. The search is capped at chopLimit positions, including the start. Every gathered
 * position other than the start that still holds a log then drops its items for that player and
 * tool and is removed. Logs that touch only diagonally are not reached.
 */
package com.melrevo.easysurvivalmod.mixin;

import com.melrevo.easysurvivalmod.EasySurvivalMod;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_3222;
import net.minecraft.class_3481;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_2248.class) // 注入到方块基类
public class TreeChopperMixin {

    @Inject(method = "method_9556", at = @At("TAIL")) // afterBreak 方法名
    private void easysurvivalmod$onChop(class_1937 world, class_1657 player, class_2338 pos, class_2680 state, class_2586 blockEntity, class_1799 tool, CallbackInfo ci) {
        if (!EasySurvivalMod.CONFIG.masterSwitch || !EasySurvivalMod.CONFIG.qol.treeChopper) return;
        if (!(player instanceof class_3222)) return; // 只有玩家触发
        if (world.field_9236) return; // 仅服务端执行

        // 1. 只有木头 (Logs) 触发
        if (!state.method_26164(class_3481.field_15475)) return;

        // 2. 广度优先搜索 (BFS) 寻找连接的木头
        Set<class_2338> visited = new HashSet<>();
        List<class_2338> toBreak = new ArrayList<>();
        List<class_2338> queue = new ArrayList<>();

        queue.add(pos);

        int limit = EasySurvivalMod.CONFIG.qol.chopLimit;

        // The cap is checked on each pass of the loop. With chopLimit 16 the search stops after 16
        // positions even if logs remain queued, and those logs stay standing.
        while (!queue.isEmpty() && toBreak.size() < limit) {
            // Taking from the front makes the queue first-in first-out, so logs nearer the broken
            // block are collected before farther ones. This decides which logs survive when the
            // cap is hit.
            class_2338 current = queue.remove(0);
            if (visited.contains(current)) continue;

            class_2680 blockState = world.method_8320(current);
            // Non-log neighbours are not added to visited, so they can be queued and skipped
            // again; the original pos is already air after the break, so it is let through.
            if (!current.equals(pos) && !blockState.method_26164(class_3481.field_15475)) continue;

            visited.add(current);
            toBreak.add(current);

            for (class_2350 dir : class_2350.values()) {
                class_2338 neighbor = current.method_10093(dir);
                if (!visited.contains(neighbor)) {
                    // 树叶等非木头方块在出队时被跳过
                    queue.add(neighbor);
                }
            }
        }

        // 3. 动态破坏方块
        for (class_2338 breakPos : toBreak) {
            // The start position is skipped because the game has already broken it and handled its
            // drops.
            if (breakPos.equals(pos)) continue;

            // 获取目标的 BlockState
            class_2680 breakState = world.method_8320(breakPos);

            if (breakState.method_26164(class_3481.field_15475)) {
                // 破坏方块
                // 参数顺序：state, world, pos, blockEntity, breaker, tool
                class_2248.method_9511(breakState, world, breakPos, world.method_8321(breakPos), player, tool);
                world.method_8650(breakPos, false); // 移除方块
            }
        }
    }
}
