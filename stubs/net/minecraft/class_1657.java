// Stand-in for Minecraft's PlayerEntity.
package net.minecraft;

public class class_1657 extends class_1309 {
    public int field_7520;
    public float field_7510;
    public int field_7495;
    public boolean creative, spectator;
    public final class_1702 hungerManager = new class_1702();
    public final class_1661 inventory = new class_1661();

    public class_1657(class_1937 world, double x, double y, double z) { super(world, x, y, z); }

    public class_1799 method_6047() { return inventory.method_5438(inventory.selectedSlot); }
    public void method_7353(class_2561 message, boolean overlay) { System.out.println(message); }
    public boolean method_7325() { return spectator; }
    public boolean method_7337() { return creative; }
    /**
     * Only the iron pickaxe counts as the right tool here, while Minecraft checks any suitable
     * held tool.
     */
    public boolean method_7305(class_2680 state) { return !state.block().toolRequired || method_6047().method_7909() == class_1802.field_8403; }
    public class_1702 method_7344() { return hungerManager; }
    public class_1661 method_31548() { return inventory; }
}
