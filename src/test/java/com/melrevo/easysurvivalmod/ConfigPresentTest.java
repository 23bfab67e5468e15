/*
 * Writes an edited config before starting and checks that the mod takes its values and leaves the
 * file text untouched.
 */
package com.melrevo.easysurvivalmod;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;

import org.junit.jupiter.api.Test;

class ConfigPresentTest {
    @Test
    void aConfigFilePresentAtStartIsReadAndKept() throws Exception {
        String edited = "{\"masterSwitch\": false, \"mining\": {\"multiplier\": 3}}";
        Files.createDirectories(JobsTest.CONFIG_FILE.getParent());
        Files.writeString(JobsTest.CONFIG_FILE, edited);
        JobsTest.start();
        assertEquals(3, EasySurvivalMod.CONFIG.mining.multiplier);
        assertFalse(EasySurvivalMod.CONFIG.masterSwitch);
        // The text is compared exactly, so even reformatting the JSON would fail this check.
        assertEquals(edited, Files.readString(JobsTest.CONFIG_FILE));
    }
}
