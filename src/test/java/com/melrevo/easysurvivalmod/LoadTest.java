/*
 * Starts the game with no config file, then checks three things: the load message, that each of
 * six named mixins merged a method into its target class, and that a default config file was
 * written.
 */
package com.melrevo.easysurvivalmod;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.util.Arrays;
import java.util.Map;

import net.minecraft.*;
import net.minecraft.server.MinecraftServer;

import org.junit.jupiter.api.Test;
import org.spongepowered.asm.mixin.transformer.meta.MixinMerged;

class LoadTest {
    @Test
    void startLoadsTheModWithItsSixMixinsAndWritesTheDefaultConfig() throws Exception {
        // Deleting the file first makes the serializer write its defaults.
        Files.deleteIfExists(JobsTest.CONFIG_FILE);
        JobsTest.start();
        assertTrue(JobsTest.OUT.toString().endsWith("[easysurvivalmod] Easy Survival Mod loaded!\n"));
        // Mixin tags each merged method with MixinMerged naming its mixin class, which is matched
        // here by the .mixin.<Name>Mixin suffix.
        Map.of(class_3222.class, "AutoPlant", MinecraftServer.class, "Example", class_1792.class, "FastEat", class_1542.class, "ItemMagnet", class_2248.class, "TreeChopper",
            class_1799.class, "Unbreakable").forEach((target, mixin) -> assertTrue(Arrays.stream(target.getDeclaredMethods()).anyMatch(method ->
                method.isAnnotationPresent(MixinMerged.class) && method.getAnnotation(MixinMerged.class).mixin().endsWith(".mixin." + mixin + "Mixin")), mixin));
        // (?s) lets .* cross the newlines of the pretty-printed JSON.
        assertTrue(Files.readString(JobsTest.CONFIG_FILE).matches("(?s)\\{\\s*\"masterSwitch\": true,.*\"multiplier\": 2\\s.*\"chopLimit\": 128,.*"));
    }
}
