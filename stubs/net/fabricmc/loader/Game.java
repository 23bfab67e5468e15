// Stand-in for Fabric Loader's start and for the game, played one typed action a line.
package net.fabricmc.loader;

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.datagen.v1.*;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;

public class Game {
    public static MinecraftServer server;
    public static final class_310 client = new class_310();

    public static void main(String[] args) throws Exception {
        System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, StandardCharsets.UTF_8));
        start();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) run(line);
    }

    public static void start() throws Exception {
        // With the property set, only the fabric-datagen entrypoints run and no server is made.
        // Under Fabric API, the mods' main and client entrypoints still run before data
        // generation.
        if (System.getProperty("fabric-api.datagen") != null) {
            for (Object entrypoint : entrypoints("fabric-datagen")) {
                System.out.println("Running data generator " + entrypoint.getClass().getName());
                ((DataGeneratorEntrypoint) entrypoint).onInitializeDataGenerator(new FabricDataGenerator());
            }
            return;
        }
        for (Object entrypoint : entrypoints("main")) ((ModInitializer) entrypoint).onInitialize();
        for (Object entrypoint : entrypoints("client")) ((ClientModInitializer) entrypoint).onInitializeClient();
        server = new MinecraftServer();
        CommandRegistrationCallback.EVENT.invoker().register(server.dispatcher, new class_7157(), class_2170.class_5364.field_25421);
        server.method_3735();
        server.method_3760().join(new class_3222(server.world));
    }

    static List<Object> entrypoints(String kind) throws Exception {
        List<Object> entrypoints = new ArrayList<>();
        for (JsonObject mod : MixinAgent.mods())
            for (JsonElement name : mod.getAsJsonObject("entrypoints").getAsJsonArray(kind)) entrypoints.add(Class.forName(name.getAsString()).getDeclaredConstructor().newInstance());
        return entrypoints;
    }

    public static class_3222 player() { return server.method_3760().method_14571().get(0); }

    public static void run(String line) {
        String[] a = line.trim().split(" +");
        class_3222 player = player();
        try {
            switch (a[0]) {
                case "set" -> server.world.method_8501(pos(a), class_7923.field_41175.get(a[4]).method_9564());
                case "give" -> {
                    int slot = 0;
                    while (player.inventory.main[slot].count > 0) slot++;
                    player.inventory.main[slot] = new class_1799(class_7923.field_41178.get(a[1]), a.length > 2 ? Integer.parseInt(a[2]) : 1);
                }
                case "select" -> player.inventory.selectedSlot = java.util.Objects.checkIndex(Integer.parseInt(a[1]), 9);
                case "tp" -> player.method_20620(Double.parseDouble(a[1]), Double.parseDouble(a[2]), Double.parseDouble(a[3]));
                case "sneak" -> player.sneaking = a[1].equals("on");
                case "hunger" -> player.hungerManager.foodLevel = Integer.parseInt(a[1]);
                case "xp" -> {
                    player.field_7520 = Integer.parseInt(a[1]);
                    player.field_7510 = Float.parseFloat(a[2]);
                    player.field_7495 = Integer.parseInt(a[3]);
                }
                case "break" -> player.breakBlock(pos(a));
                case "drop" -> server.world.method_8649(new class_1542(server.world, Double.parseDouble(a[2]), Double.parseDouble(a[3]), Double.parseDouble(a[4]), new class_1799(class_7923.field_41178.get(a[1]), 1)));
                case "use" -> player.itemUseTimeLeft = player.method_6047().method_7909().method_7881(player.method_6047());
                case "tick" -> {
                    for (int i = a.length > 1 ? Integer.parseInt(a[1]) : 1; i > 0; i--) server.tick();
                }
                case "die" -> server.method_3760().respawn(player);
                case "key" -> {
                    for (class_304 binding : KeyBindingHelper.BINDINGS) if (a[1].length() == 1 && binding.code == Character.toUpperCase(a[1].charAt(0))) binding.timesPressed++;
                    ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(client);
                }
                case "console" -> command(line.trim().substring(7), null);
                case "show" -> show(player);
                default -> {
                    if (!line.startsWith("/")) throw new IllegalArgumentException();
                    command(line.substring(1), player);
                }
            }
        } catch (IllegalArgumentException | IndexOutOfBoundsException e) {
            System.out.println("Actions: set X Y Z BLOCK_ID, give ITEM_ID [COUNT], select SLOT, tp X Y Z, sneak on|off, hunger N, xp LEVEL PROGRESS TOTAL,"
                + " break X Y Z, drop ITEM_ID X Y Z, use, tick [N], die, key Y, /COMMAND, console COMMAND, show");
        }
    }

    static class_2338 pos(String[] a) { return new class_2338(Integer.parseInt(a[1]), Integer.parseInt(a[2]), Integer.parseInt(a[3])); }

    static void command(String command, class_3222 player) {
        try {
            server.dispatcher.execute(command, new class_2168(player));
        } catch (IllegalArgumentException e) {
            System.out.println(e.getMessage());
        }
    }

    static void show(class_3222 player) {
        System.out.printf("player at %s %s %s, xp level %d progress %s total %d, food %d%n", player.x, player.y, player.z,
            player.field_7520, player.field_7510, player.field_7495, player.hungerManager.foodLevel);
        for (int slot = 0; slot < player.inventory.main.length; slot++) {
            class_1799 stack = player.inventory.main[slot];
            if (stack.count > 0) System.out.printf("slot %d: %s x%d, damage %d%n", slot, class_7923.field_41178.method_10221(stack.method_7909()), stack.count, stack.damage);
        }
        server.world.blocks.forEach((pos, state) -> System.out.printf("block %d %d %d: %s%n", pos.method_10263(), pos.method_10264(), pos.method_10260(), class_7923.field_41175.method_10221(state.block())));
        for (class_1297 entity : server.world.entities)
            if (entity instanceof class_1542 item) System.out.printf("item %s x%d at %s %s %s%n", class_7923.field_41178.method_10221(item.method_6983().method_7909()), item.method_6983().count, item.x, item.y, item.z);
        class_437 screen = client.field_1755;
        if (screen != null) System.out.println("screen: " + screen.title() + ", over: " + (screen.parent() == null ? "the game" : screen.parent().title()));
    }
}
