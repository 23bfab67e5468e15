// Stand-in for Minecraft's ToolItem.
package net.minecraft;

public class class_1831 extends class_1792 {
    public class_1831(String id, int maxDamage) { super(id, null, maxDamage); }
}
