// Stand-in for Minecraft's RegistryKey, such as a dimension's.
package net.minecraft;

public record class_5321(class_2960 method_29177) {}
