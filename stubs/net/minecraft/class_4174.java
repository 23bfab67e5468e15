// Stand-in for Minecraft's FoodComponent.
package net.minecraft;

public record class_4174(int method_19230, float method_19231) {}
