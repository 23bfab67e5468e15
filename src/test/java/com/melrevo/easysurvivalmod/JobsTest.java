/*
 * Drives the mod through the stub game one typed action at a time, checking what it prints and how
 * the world, the player and the config change. start points System.out at OUT and starts the game;
 * the other test classes call it too, and they share OUT and CONFIG_FILE. Before each test, reset
 * installs a fresh default CONFIG, gives the test a new player, closes any screen and empties OUT.
 * play returns everything printed since OUT was last emptied.
 */
package com.melrevo.easysurvivalmod;

import static com.melrevo.easysurvivalmod.EasySurvivalMod.CONFIG;
import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Set;

import com.melrevo.easysurvivalmod.config.EasySurvivalConfig;

import net.fabricmc.loader.Game;
import net.minecraft.*;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class JobsTest {
    static final Path CONFIG_FILE = Path.of("config", "easysurvivalmod.json");
    static final ByteArrayOutputStream OUT = new ByteArrayOutputStream();

    @BeforeAll
    static void start() throws Exception {
        System.setOut(new PrintStream(OUT, true, UTF_8));
        Game.start();
    }

    @BeforeEach
    void reset() {
        // This assignment goes through the static import, so EasySurvivalMod.CONFIG must stay a
        // non-final static field. It also drops whatever a reload in the previous test left.
        CONFIG = new EasySurvivalConfig();
        Game.server.method_3735();
        // Game.player reads the first entry of this list, so clearing it before the join gives
        // each test a new player.
        Game.server.method_3760().method_14571().clear();
        Game.server.method_3760().join(new class_3222(Game.server.world));
        Game.client.field_1755 = null;
        OUT.reset();
    }

    static String play(String... lines) {
        for (String line : lines) Game.run(line);
        return OUT.toString(UTF_8);
    }

    @Test
    void commandsSetAndUseTheHome() {
        // The home keeps block coordinates, rounded down: 10.7 and -5.2 come back as 10.0 and
        // -6.0.
        assertTrue(play("tp 10.7 70 -5.2", "/sethome", "tp 0 64 0", "/home", "show").endsWith("§a已传送回家！\nplayer at 10.0 70.0 -6.0, xp level 0 progress 0.0 total 0, food 20\n"));
        reset();
        // The new player from reset has no home. The console action hands the command a null
        // player, which sethome refuses.
        assertEquals("§c请先使用 /sethome 设置家！\nThis command must be run by a player!\n", play("/home", "console sethome"));
    }

    @Test
    void reloadPutsTheEditedFileInForce() throws Exception {
        assertEquals("§6[Easy Survival]§r Press Y to open settings\n", play("/easysurvivalmod"));
        Files.writeString(CONFIG_FILE, "{\"mining\": {\"multiplier\": 4}}");
        assertTrue(play("/easysurvivalmod reload").endsWith("§aConfig reloaded!\n"));
        assertEquals(4, CONFIG.mining.multiplier);
    }

    @Test
    void respawnKeepsTheXpAndTellsWhereThePlayerDied() {
        assertEquals("§c[死亡位置] §rX:12 Y:65 Z:-30 [overworld]\n", play("tp 12 65 -30", "xp 7 0.5 150", "die"));
        class_3222 player = Game.player();
        // Boxed numbers are equal only when their types match too, so each literal's type must
        // follow the value it is checked against.
        assertEquals(List.of(7, 0.5f, 150, 0.0), List.of(player.field_7520, player.field_7510, player.field_7495, player.method_23317()));
        CONFIG.death.keepXp = false;
        CONFIG.death.deathCoordinates = false;
        // Without this reset, play would return the first death's line ahead of the second death's
        // output.
        OUT.reset();
        assertEquals("", play("die"));
        assertEquals(0, Game.player().field_7520);
    }

    /** Breaks the foot of a trunk with a branch, beside a lone log; answers the logs left. */
    static Set<class_2338> chop(String... hand) {
        play(hand);
        play("set 0 64 0 minecraft:oak_log", "set 0 65 0 minecraft:oak_log", "set 0 66 0 minecraft:oak_log", "set 1 66 0 minecraft:oak_log", "set 5 64 5 minecraft:oak_log", "break 0 64 0");
        return Game.server.world.blocks.keySet();
    }

    @Test
    void treeChopperTakesTheConnectedLogs() {
        assertEquals(Set.of(new class_2338(5, 64, 5)), chop("give minecraft:iron_axe"));
        assertEquals(4, Game.player().method_6047().damage);
        assertEquals(5, Game.server.world.entities.size());
        reset();
        assertEquals(Set.of(new class_2338(5, 64, 5)), chop());
        reset();
        CONFIG.qol.chopLimit = 2;
        // The limit of 2 counts the struck foot, so two of the five logs go, leaving 3, and the
        // axe takes 2 damage.
        assertEquals(3, chop("give minecraft:iron_axe").size());
        assertEquals(2, Game.player().method_6047().damage);
        reset();
        CONFIG.qol.unbreakable = true;
        chop("give minecraft:iron_axe");
        assertEquals(0, Game.player().method_6047().damage);
    }

    @Test
    void oresDropSmeltedItemsAtTheirCentre() {
        // Each ore yields its smelted item at the block centre. The count of 2 matches the default
        // multiplier that LoadTest finds. The farmland break adds no item, yet it still counts
        // toward the pickaxe's damage of 4.
        assertTrue(play("give minecraft:iron_pickaxe", "set 2 64 2 minecraft:iron_ore", "break 2 64 2", "set 3 64 3 minecraft:deepslate_copper_ore", "break 3 64 3", "set 4 64 4 minecraft:ancient_debris",
            "break 4 64 4", "set 6 64 6 minecraft:farmland", "break 6 64 6", "show").endsWith("damage 4\nitem minecraft:iron_ingot x2 at 2.5 64.5 2.5\n"
            + "item minecraft:copper_ingot x2 at 3.5 64.5 3.5\nitem minecraft:netherite_scrap x2 at 4.5 64.5 4.5\n"));
        reset();
        // Each of the four breaks below tests one condition, and each flag is put back before the
        // next: bare hand, creative, auto-smelt off, then enchantment field_9099. Together they
        // leave a single entity.
        class_3222 player = Game.player();
        breakIronOre();
        play("give minecraft:iron_pickaxe");
        player.creative = true;
        breakIronOre();
        player.creative = false;
        CONFIG.mining.autoSmelt = false;
        breakIronOre();
        CONFIG.mining.autoSmelt = true;
        player.method_6047().enchantment = class_1893.field_9099;
        breakIronOre();
        assertEquals(1, Game.server.world.entities.size());
    }

    static void breakIronOre() { play("set 2 64 2 minecraft:iron_ore", "break 2 64 2"); }

    @Test
    void autoFeedEatsTheFirstFoodWhenHungry() {
        CONFIG.qol.autoFeed = true;
        // At food 3, the first tick eats one bread from slot 1 and passes over the ingot in slot
        // 0. At food 10, the next tick eats nothing, so 10 shows and 3 breads remain.
        assertTrue(play("give minecraft:iron_ingot", "give minecraft:bread 4", "hunger 3", "tick", "hunger 10", "tick", "show")
            .endsWith("food 10\nslot 0: minecraft:iron_ingot x1, damage 0\nslot 1: minecraft:bread x3, damage 0\n"));
    }

    @Test
    void autoPlantSowsHotbarSeedsOnFarmland() {
        CONFIG.qol.autoPlant = true;
        Game.player().inventory.main[9] = new class_1799(class_1802.field_8317, 2);
        // The first tick finds farmland but seeds only in slot 9, outside the 0 to 8 range that
        // select accepts. The second tick has seeds in slot 0 but no farmland. The third tick
        // plants, using one seed from slot 0.
        play("tp 0 64.9375 0", "set 0 64 0 minecraft:farmland", "tick", "set 0 64 0 minecraft:air", "give minecraft:wheat_seeds 2", "tick", "set 0 64 0 minecraft:farmland", "tick");
        assertEquals(class_2246.field_10293, Game.server.world.method_8320(new class_2338(0, 65, 0)).block());
        assertEquals(List.of(1, 2), List.of(Game.player().inventory.main[0].count, Game.player().inventory.main[9].count));
    }

    /** Whether an item dropped at x 64 z comes nearer the player at 0 64 0 in two ticks. */
    static boolean pulled(String id, double x, double z) {
        // The newest entity is taken as the drop and removed, so each call starts from the same
        // list. Comparing squared horizontal distances avoids a square root.
        List<class_1297> entities = Game.server.world.entities;
        play("drop " + id + " " + x + " 64 " + z, "tick 2");
        class_1297 item = entities.remove(entities.size() - 1);
        return item.x * item.x + item.z * item.z < x * x + z * z;
    }

    @Test
    void magnetPullsItemsBetweenOneAndFiveBlocksThatItsListsAllow() {
        assertEquals(List.of(true, false, false), List.of(pulled("minecraft:iron_ingot", 3, 0), pulled("minecraft:iron_ingot", 0.5, 0), pulled("minecraft:iron_ingot", 6, 0)));
        // Padding and capitals still block iron, so list entries are trimmed and compared without
        // case.
        CONFIG.qol.magnetBlacklist = List.of(" Minecraft:Iron_Ingot ");
        assertEquals(List.of(false, true), List.of(pulled("minecraft:iron_ingot", 3, 0), pulled("minecraft:gold_ingot", 0, 3)));
        CONFIG.qol.magnetBlacklist = List.of();
        CONFIG.qol.smartMagnet = true;
        CONFIG.qol.magnetWhitelist = List.of("minecraft:gold_ingot");
        assertEquals(List.of(false, true), List.of(pulled("minecraft:iron_ingot", 3, 0), pulled("minecraft:gold_ingot", 0, 3)));
    }

    @Test
    void instantEatFinishesFoodInOneTick() {
        class_1702 hunger = Game.player().hungerManager;
        // Plain eating takes 32 ticks: after 31 ticks food still reads 10, and the next tick adds
        // the bread's 5. With instantEat, one tick takes food from 15 to 20.
        play("give minecraft:bread", "hunger 10", "use", "tick 31");
        assertEquals(10, hunger.method_7586());
        play("tick");
        assertEquals(15, hunger.method_7586());
        CONFIG.qol.instantEat = true;
        play("give minecraft:bread", "use", "tick");
        assertEquals(20, hunger.method_7586());
    }

    @Test
    void keyYOpensTheConfigScreenOverTheCurrentOne() {
        play("key X");
        assertNull(Game.client.field_1755);
        play("key Y", "key Y");
        assertEquals(new class_437("easysurvivalmod config", new class_437("easysurvivalmod config", null)), Game.client.field_1755);
    }

    @Test
    void masterSwitchOffLeavesTheGameAlone() throws Exception {
        Files.writeString(CONFIG_FILE, "{\"masterSwitch\": false, \"qol\": {\"autoFeed\": true}}");
        // With the switch off, only the struck log goes, leaving 4. Food stays at 3 despite
        // autoFeed. The axe, selected by select 1 as the second item given, takes 1 damage.
        assertEquals(4, chop("/easysurvivalmod reload", "give minecraft:iron_pickaxe", "give minecraft:iron_axe", "give minecraft:bread", "hunger 3", "tick", "set 2 64 2 minecraft:iron_ore",
            "break 2 64 2", "select 1").size());
        assertEquals(List.of(3, 1, 2), List.of(Game.player().hungerManager.foodLevel, Game.player().method_6047().damage, Game.server.world.entities.size()));
    }
}
