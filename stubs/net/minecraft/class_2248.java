// Stand-in for Minecraft's Block.
package net.minecraft;

import java.util.Set;

public class class_2248 {
    private final class_2680 defaultState = new class_2680(this);
    public final Set<class_6862> tags;
    public class_1792 item;
    public boolean toolRequired;

    public class_2248(String id, class_6862... tags) {
        this.tags = Set.of(tags);
        class_7923.field_41175.add(id, this);
    }

    public class_2680 method_9564() { return defaultState; }

    public static void method_9511(class_2680 state, class_1937 world, class_2338 pos, class_2586 blockEntity, class_1297 entity, class_1799 tool) {
        // Drops one of the block's own item, ignoring loot tables and tool, unlike Minecraft.
        if (state.block().item != null) world.method_8649(new class_1542(world, pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5, new class_1799(state.block().item, 1)));
    }

    public void method_9556(class_1937 world, class_1657 player, class_2338 pos, class_2680 state, class_2586 blockEntity, class_1799 tool) {
        method_9511(state, world, pos, blockEntity, player, tool);
    }
}
