// Stand-in for Minecraft's HungerManager.
package net.minecraft;

public class class_1702 {
    public int foodLevel = 20;

    public int method_7586() { return foodLevel; }

    /**
     * Saturation is ignored here, unlike Minecraft, which also raises the saturation level.
     */
    public void method_7585(int food, float saturationModifier) { foodLevel = Math.min(food + foodLevel, 20); }
}
