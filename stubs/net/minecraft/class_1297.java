// Stand-in for Minecraft's Entity.
package net.minecraft;

import java.util.UUID;

public class class_1297 {
    public class_1937 world;
    public double x, y, z;
    public class_243 velocity = new class_243(0, 0, 0);
    public UUID uuid = UUID.randomUUID();
    public boolean alive = true, sneaking;

    public class_1297(class_1937 world, double x, double y, double z) {
        this.world = world;
        method_20620(x, y, z);
    }

    public double method_23317() { return x; }
    public double method_23318() { return y; }
    public double method_23321() { return z; }
    public class_1937 method_37908() { return world; }
    public class_243 method_19538() { return new class_243(x, y, z); }
    public class_2338 method_24515() { return new class_2338((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)); }
    public UUID method_5667() { return uuid; }
    public double method_5858(class_1297 other) { return Math.pow(x - other.x, 2) + Math.pow(y - other.y, 2) + Math.pow(z - other.z, 2); }
    public void method_18799(class_243 velocity) { this.velocity = velocity; }
    public void method_20620(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
    public boolean method_5805() { return alive; }
    public boolean method_5715() { return sneaking; }
    public void method_5773() { method_20620(x + velocity.x(), y + velocity.y(), z + velocity.z()); }
}
