// Stand-in for Minecraft's ServerPlayerEntity.
package net.minecraft;

public class class_3222 extends class_1657 {
    public class_3222(class_3218 world) { super(world, 0, 64, 0); }

    @Override
    public void method_5773() {
        super.method_5773();
        if (itemUseTimeLeft > 0 && --itemUseTimeLeft == 0) {
            class_1799 stack = method_6047();
            class_4174 food = stack.method_7909().method_19264();
            if (food != null) {
                hungerManager.method_7585(food.method_19230(), food.method_19231());
                stack.method_7934(1);
            }
        }
    }

    public void breakBlock(class_2338 pos) {
        if (world.method_22347(pos)) return;
        class_2680 state = world.method_8320(pos);
        class_2586 blockEntity = world.method_8321(pos);
        world.method_8650(pos, false);
        net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents.AFTER.invoker().afterBlockBreak(world, this, pos, state, blockEntity);
        class_1799 tool = method_6047();
        // Tools wear even in creative mode here, which Minecraft's item damage skips.
        if (tool.method_7909() instanceof class_1831) tool.method_7956(1, this, p -> p.method_20236(class_1268.field_5808));
        state.block().method_9556(world, this, pos, state, blockEntity, tool);
    }
}
