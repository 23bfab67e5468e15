// Stand-in for Minecraft's ServerCommandSource.
package net.minecraft;

public record class_2168(class_3222 method_44023) {
    public void method_9213(class_2561 message) { System.out.println(message); }
    public void method_45068(class_2561 message) { System.out.println(message); }
}
