/*
 * Expects a datagen start to print only the generator line, loading no config and making no
 * server.
 */
package com.melrevo.easysurvivalmod;

import static org.junit.jupiter.api.Assertions.*;

import net.fabricmc.loader.Game;

import org.junit.jupiter.api.Test;

class DatagenTest {
    @Test
    void dataGenerationRunsOnlyTheDatagenEntrypoint() throws Exception {
        // The property stays set, so any later start in this JVM takes the datagen path.
        System.setProperty("fabric-api.datagen", "true");
        JobsTest.start();
        assertEquals("Running data generator " + EasySurvivalModDataGenerator.class.getName(), JobsTest.OUT.toString().trim());
        assertNull(EasySurvivalMod.CONFIG);
        assertNull(Game.server);
    }
}
