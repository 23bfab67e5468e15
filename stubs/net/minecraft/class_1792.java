// Stand-in for Minecraft's Item.
package net.minecraft;

public class class_1792 {
    private final class_4174 food;
    public final int maxDamage;

    public class_1792(String id, class_4174 food, int maxDamage) {
        this.food = food;
        this.maxDamage = maxDamage;
        class_7923.field_41178.add(id, this);
    }

    public class_4174 method_19264() { return food; }

    public int method_7881(class_1799 stack) { return stack.method_19267() ? 32 : 0; }
}
