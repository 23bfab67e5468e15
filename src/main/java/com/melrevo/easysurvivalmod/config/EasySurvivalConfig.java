/*
 * Holds the mod's settings as an AutoConfig data class saved under the name easysurvivalmod, with
 * the feature flags grouped into three collapsible nested objects. The mixins read these values
 * through EasySurvivalMod.CONFIG, and each feature they implement checks masterSwitch before its
 * own flag, so turning masterSwitch off disables all of them.
 */
package com.melrevo.easysurvivalmod.config;

import java.util.ArrayList;
import java.util.List;

import me.shedaniel.autoconfig.ConfigData;
import me.shedaniel.autoconfig.annotation.Config;
import me.shedaniel.autoconfig.annotation.ConfigEntry;

// name = 配置文件名，生成为 easysurvivalmod.json
@Config(name = "easysurvivalmod")
public class EasySurvivalConfig implements ConfigData {

    // --- 总开关 ---
    @ConfigEntry.Gui.Tooltip(count = 2)
    public boolean masterSwitch = true;

    // --- 死亡策略 ---
    @ConfigEntry.Gui.CollapsibleObject // 代表子项前的折叠
    public DeathSettings death = new DeathSettings();

    // --- 挖掘优化 ---
    @ConfigEntry.Gui.CollapsibleObject
    public MiningSettings mining = new MiningSettings();

    // --- 生存质量 ---
    @ConfigEntry.Gui.CollapsibleObject
    public QoLSettings qol = new QoLSettings();


    // --- 子类定义 ---
    public static class DeathSettings {
        public boolean keepXp = true;
        public boolean deathCoordinates = true;
    }

    public static class MiningSettings {
        @ConfigEntry.Gui.Tooltip // 鼠标悬停提示
        public boolean autoSmelt = true;

        @ConfigEntry.BoundedDiscrete(min = 1, max = 5) // 数值滑块限制
        public int multiplier = 2;
    }

    public static class QoLSettings {
        @ConfigEntry.Gui.Tooltip
        public boolean treeChopper = true;

        /**
         * This count includes the broken log itself, so the default of 128 lets the tree chopper
         * remove at most 127 further logs.
         */
        @ConfigEntry.BoundedDiscrete(min = 16, max = 256)
        public int chopLimit = 128;

        @ConfigEntry.Gui.Tooltip
        public boolean itemMagnet = true;

        /**
         * When true, only whitelisted item ids are pulled, except that an empty whitelist still
         * lets every item through.
         */
        @ConfigEntry.Gui.Tooltip
        public boolean smartMagnet = false;

        @ConfigEntry.Gui.Tooltip
        public List<String> magnetWhitelist = new ArrayList<>();

        /**
         * Checked before the whitelist; entries match full item ids such as minecraft:dirt, after
         * trimming and ignoring case.
         */
        @ConfigEntry.Gui.Tooltip
        public List<String> magnetBlacklist = new ArrayList<>();

        // 耐久保护
        @ConfigEntry.Gui.Tooltip
        public boolean unbreakable = false;

        // 快速进食
        @ConfigEntry.Gui.Tooltip
        public boolean instantEat = false;

        // 自动种植
        @ConfigEntry.Gui.Tooltip
        public boolean autoPlant = false;

        // 自动喂食
        @ConfigEntry.Gui.Tooltip
        public boolean autoFeed = false;
    }
}
