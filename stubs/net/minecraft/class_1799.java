// Stand-in for Minecraft's ItemStack.
package net.minecraft;

import java.util.function.Consumer;

public class class_1799 {
    private class_1792 item;
    public int count, damage;
    public class_1887 enchantment;

    public class_1799(class_1792 item, int count) {
        this.item = item;
        this.count = count;
    }

    public class_1792 method_7909() { return item; }

    public void method_7934(int amount) {
        count -= amount;
        if (count <= 0) item = class_1802.field_8162;
    }

    public boolean method_19267() { return item.method_19264() != null; }

    public <T extends class_1309> void method_7956(int amount, T entity, Consumer<T> breakCallback) {
        if (item.maxDamage > 0 && method_7970(amount, new class_5819(), entity instanceof class_3222 player ? player : null)) {
            breakCallback.accept(entity);
            method_7934(1);
            damage = 0;
        }
    }

    /**
     * Random and player are ignored, so Unbreaking never spares durability as it does in
     * Minecraft.
     */
    public boolean method_7970(int amount, class_5819 random, class_3222 player) {
        damage += amount;
        return damage >= item.maxDamage;
    }
}
