// Stand-in for Minecraft's PlayerManager.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.entity.event.v1.ServerPlayerEvents;

public class class_3324 {
    private final List<class_3222> players = new ArrayList<>();

    public List<class_3222> method_14571() { return players; }

    public void join(class_3222 player) {
        players.add(player);
        player.world.method_8649(player);
    }

    public void respawn(class_3222 oldPlayer) {
        oldPlayer.alive = false;
        oldPlayer.world.entities.remove(oldPlayer);
        // The new player always starts at 0, 64, 0 here rather than at a spawn point.
        class_3222 newPlayer = new class_3222((class_3218) oldPlayer.world);
        newPlayer.uuid = oldPlayer.uuid;
        ServerPlayerEvents.COPY_FROM.invoker().copyFromPlayer(oldPlayer, newPlayer, false);
        players.set(players.indexOf(oldPlayer), newPlayer);
        newPlayer.world.method_8649(newPlayer);
    }
}
