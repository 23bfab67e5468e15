// Stand-in for Minecraft's Blocks.
package net.minecraft;

public class class_2246 {
    public static final class_2248 field_10124 = new class_2248("air");
    public static final class_2248 field_10212 = ore("iron_ore");
    public static final class_2248 field_29027 = ore("deepslate_iron_ore");
    public static final class_2248 field_10571 = ore("gold_ore");
    public static final class_2248 field_29026 = ore("deepslate_gold_ore");
    public static final class_2248 field_27120 = ore("copper_ore");
    public static final class_2248 field_29221 = ore("deepslate_copper_ore");
    public static final class_2248 field_22109 = ore("ancient_debris");
    public static final class_2248 field_10362 = new class_2248("farmland");
    public static final class_2248 field_9974 = new class_2248("nether_wart");
    public static final class_2248 field_10431 = new class_2248("oak_log", class_3481.field_15475);
    public static final class_2248 field_10293 = new class_2302("wheat");

    static class_2248 ore(String id) {
        class_2248 ore = new class_2248(id);
        ore.toolRequired = true;
        return ore;
    }
}
