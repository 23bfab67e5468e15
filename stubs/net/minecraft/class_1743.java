// Stand-in for Minecraft's AxeItem.
package net.minecraft;

public class class_1743 extends class_1831 {
    public class_1743(String id, int maxDamage) { super(id, maxDamage); }
}
