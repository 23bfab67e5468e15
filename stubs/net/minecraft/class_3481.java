// Stand-in for Minecraft's BlockTags.
package net.minecraft;

public class class_3481 {
    public static final class_6862 field_15475 = new class_6862("minecraft:logs");
}
