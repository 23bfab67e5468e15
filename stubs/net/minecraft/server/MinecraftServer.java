// Stand-in for Minecraft's MinecraftServer.
package net.minecraft.server;

import com.mojang.brigadier.CommandDispatcher;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1297;
import net.minecraft.class_2168;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3324;
import net.minecraft.class_5321;

public class MinecraftServer {
    public final CommandDispatcher<class_2168> dispatcher = new CommandDispatcher<>();
    private final class_3324 playerManager = new class_3324();
    public class_3218 world;

    public class_3324 method_3760() { return playerManager; }

    public void method_3735() { world = new class_3218(this, new class_5321(new class_2960("minecraft", "overworld"))); }

    /**
     * Runs the task at once, where Minecraft queues it for the server thread if called off it.
     */
    public void execute(Runnable task) { task.run(); }

    public void tick() {
        ServerTickEvents.START_SERVER_TICK.invoker().onStartTick(this);
        for (class_1297 entity : world.entities) entity.method_5773();
    }
}
