// Stand-in for Minecraft's LivingEntity.
package net.minecraft;

public class class_1309 extends class_1297 {
    public int itemUseTimeLeft;

    public class_1309(class_1937 world, double x, double y, double z) { super(world, x, y, z); }

    public boolean method_6115() { return itemUseTimeLeft > 0; }
    public void method_6104(class_1268 hand) {}
    /**
     * Only prints a line here, where Minecraft plays the item-breaking sound and particles.
     */
    public void method_20236(class_1268 hand) { System.out.println("Your tool broke!"); }
}
