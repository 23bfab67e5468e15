// Stand-in for Minecraft's PlayerInventory.
package net.minecraft;

public class class_1661 {
    public final class_1799[] main = new class_1799[36];
    public int selectedSlot;

    public class_1661() { java.util.Arrays.setAll(main, i -> new class_1799(class_1802.field_8162, 0)); }

    /**
     * Counts only the 36 main slots, while Minecraft's inventory size also counts armor and
     * offhand slots.
     */
    public int method_5439() { return main.length; }
    public class_1799 method_5438(int slot) { return main[slot]; }
}
