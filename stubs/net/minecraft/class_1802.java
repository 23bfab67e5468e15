// Stand-in for Minecraft's Items.
package net.minecraft;

public class class_1802 {
    public static final class_1792 field_8162 = new class_1792("air", null, 0);
    public static final class_1792 field_8620 = new class_1792("iron_ingot", null, 0);
    public static final class_1792 field_8695 = new class_1792("gold_ingot", null, 0);
    public static final class_1792 field_27022 = new class_1792("copper_ingot", null, 0);
    public static final class_1792 field_22021 = new class_1792("netherite_scrap", null, 0);
    public static final class_1792 field_8229 = new class_1792("bread", new class_4174(5, 0.6f), 0);
    public static final class_1792 field_8475 = new class_1743("iron_axe", 250);
    public static final class_1792 field_8403 = new class_1831("iron_pickaxe", 250);
    public static final class_1792 field_8317 = new class_1747("wheat_seeds", class_2246.field_10293);
    public static final class_1792 field_8583 = new class_1747("oak_log", class_2246.field_10431);
}
