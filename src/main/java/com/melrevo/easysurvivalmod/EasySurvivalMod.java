/*
 * Sets up the server-side gameplay hooks, each gated by the config's masterSwitch plus its own
 * flag. When a player is copied, it carries over the experience fields and reports the death
 * position. After a block break, it either chain-breaks connected blocks sharing one tag or spawns
 * an extra smelted stack. Each server tick it feeds hungry players from their inventory. Three
 * commands store a home, return to it, or reload the config. Every handler reads the static CONFIG
 * when it is called, so onInitialize must assign CONFIG before any callback can fire.
 */
package com.melrevo.easysurvivalmod;

import com.melrevo.easysurvivalmod.config.EasySurvivalConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import me.shedaniel.autoconfig.AutoConfig;
import me.shedaniel.autoconfig.serializer.GsonConfigSerializer;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.entity.event.v1.ServerPlayerEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents;
import net.minecraft.class_1743;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3481;

public class EasySurvivalMod implements ModInitializer {
	/**
	 * The reload subcommand reassigns this field, so handlers read it on each call rather than
	 * keeping a copy; it stays null until onInitialize runs.
	 */
	public static EasySurvivalConfig CONFIG;
	public static final String MOD_ID = "easysurvivalmod";
	
	// 内存中的家存储
	private static final Map<UUID, class_2338> homes = new HashMap<>();
	
	@Override
	public void onInitialize() {
		// 注册并加载配置
		AutoConfig.register(EasySurvivalConfig.class, GsonConfigSerializer::new);
		// register must precede getConfigHolder for the same class, since the holder is created by
		// registration.
		CONFIG = AutoConfig.getConfigHolder(EasySurvivalConfig.class).getConfig();

		// 玩家重生事件 - 保留经验
		ServerPlayerEvents.COPY_FROM.register((oldPlayer, newPlayer, alive) -> {
			// This runs whether or not the old player died, and the three fields are assigned
			// directly, so the new player ends with exactly the old values.
			if (CONFIG.masterSwitch && CONFIG.death.keepXp) {
				// 复制经验值字段
				newPlayer.field_7520 = oldPlayer.field_7520; // Experience level
				newPlayer.field_7510 = oldPlayer.field_7510; // Experience progress
				newPlayer.field_7495 = oldPlayer.field_7495; // Total experience points
			}
			// 显示死亡位置
			if (CONFIG.masterSwitch && CONFIG.death.deathCoordinates && !alive) {
				// Any exception while reading the position or dimension is caught and printed, so
				// a failure only drops the message and the callback still returns normally.
				try {
					// 使用oldPlayer的位置信息
					class_2338 pos = oldPlayer.method_24515();
					String dimension = oldPlayer.method_37908().method_27983().method_29177().method_12832();
					
					// A death at 10, 64, -5 prints "X:10 Y:64 Z:-5" followed by the dimension text
					// in brackets, after a coloured prefix set by the § codes.
					String msg = String.format("§c[死亡位置] §rX:%d Y:%d Z:%d [%s]", 
						pos.method_10263(), pos.method_10264(), pos.method_10260(), dimension);
					newPlayer.method_7353(class_2561.method_43470(msg), false);
				} catch (Exception e) {
					System.out.println("[easysurvivalmod] Error showing death coordinates: " + e.getMessage());
				}
			}
		});

		// 连锁采伐逻辑
		PlayerBlockBreakEvents.AFTER.register((world, player, pos, state, entity) -> {
			if (CONFIG.masterSwitch && CONFIG.qol.treeChopper) {
				if (world.field_9236) return; // client side
				if (!state.method_26164(class_3481.field_15475)) return;
				if (player.method_5715()) return; // Sneaking disables chain chop

				class_1799 mainHand = player.method_6047();
				// Only the main-hand item is checked, so an axe held anywhere else does not start
				// chopping.
				boolean isAxe = mainHand.method_7909() instanceof class_1743;

				if (!isAxe) return;

				// This is a breadth-first search. visited marks every position examined, matching
				// or not, so each neighbour is read once; toBreak records positions in the order
				// they leave the queue.
				Set<class_2338> visited = new HashSet<>();
				List<class_2338> toBreak = new ArrayList<>();
				List<class_2338> queue = new ArrayList<>();

				// The start block is already gone when AFTER fires, so it is seeded directly
				// instead of being tested for the tag.
				queue.add(pos);
				visited.add(pos);

				int limit = CONFIG.qol.chopLimit;

				// toBreak includes the start block, so a chopLimit of 64 yields at most 63 extra
				// breaks, and a limit of 0 or less collects nothing; remove(0) makes the list
				// behave as a FIFO queue.
				while (!queue.isEmpty() && toBreak.size() < limit) {
					class_2338 current = queue.remove(0);
					toBreak.add(current);

					// Each class_2350 value gives one adjacent position through method_10093.
					for (class_2350 dir : class_2350.values()) {
						class_2338 neighbor = current.method_10093(dir);
						if (!visited.contains(neighbor)) {
							visited.add(neighbor);
							if (world.method_8320(neighbor).method_26164(class_3481.field_15475)) {
								queue.add(neighbor);
							}
						}
					}
				}

				// Break the collected logs through the server executor
				class_3218 serverWorld = (class_3218) world;
				// Breaking is deferred to a task on the server executor, and each position is
				// re-checked for the tag there, since the world may change before the task runs.
				serverWorld.method_8503().execute(() -> {
					for (class_2338 breakPos : toBreak) {
						if (breakPos.equals(pos)) continue; // Already broken
						if (serverWorld.method_8320(breakPos).method_26164(class_3481.field_15475)) {
							class_2248.method_9511(serverWorld.method_8320(breakPos), serverWorld, breakPos, serverWorld.method_8321(breakPos), player, mainHand);
							serverWorld.method_8650(breakPos, false);

							// Unless unbreakable is set, a class_1831 stack takes one damage per
							// extra block; the lambda receives the player if that damage breaks
							// the stack.
							if (!CONFIG.qol.unbreakable && mainHand.method_7909() instanceof net.minecraft.class_1831) {
								mainHand.method_7956(1, player, p -> p.method_20236(net.minecraft.class_1268.field_5808));
							}
						}
					}
				});
			}
		});

		// 自动熔炼逻辑
		PlayerBlockBreakEvents.AFTER.register((world, player, pos, state, entity) -> {
			// This handler runs after the block is broken, so the normal drops still appear. The
			// smelted stack is extra, not a replacement, and only where the block drops its items.
			if (CONFIG.masterSwitch && CONFIG.mining.autoSmelt) {
				// The handler returns early on the client, when method_7337 holds, when
				// method_7305 rejects the state, or when the main-hand stack has a positive level
				// of class_1893.field_9099.
				if (world.field_9236 || player.method_7337() || !player.method_7305(state)
					|| net.minecraft.class_1890.method_8225(net.minecraft.class_1893.field_9099, player.method_6047()) > 0) return;

				class_1799 smelted = null;

				// Iron
				if (state.method_27852(class_2246.field_10212) || state.method_27852(class_2246.field_29027)) {
					// Each branch pairs two block states with one item, and the stack count is the
					// multiplier; for example, a multiplier of 3 spawns three of that item.
					smelted = new class_1799(class_1802.field_8620, CONFIG.mining.multiplier);
				} 
				// Gold
				else if (state.method_27852(class_2246.field_10571) || state.method_27852(class_2246.field_29026)) {
					smelted = new class_1799(class_1802.field_8695, CONFIG.mining.multiplier);
				} 
				// Copper
				else if (state.method_27852(class_2246.field_27120) || state.method_27852(class_2246.field_29221)) {
					smelted = new class_1799(class_1802.field_27022, CONFIG.mining.multiplier);
				} 
				// Ancient Debris
				else if (state.method_27852(class_2246.field_22109)) {
					smelted = new class_1799(class_1802.field_22021, CONFIG.mining.multiplier);
				}

				// Blocks outside the four groups leave smelted null, so nothing spawns; the item
				// entity is centred in the broken block at x+0.5, y+0.5, z+0.5.
				if (smelted != null) {
					net.minecraft.class_1542 itemEntity = new net.minecraft.class_1542(world, 
						pos.method_10263() + 0.5, 
						pos.method_10264() + 0.5, 
						pos.method_10260() + 0.5, 
						smelted);
					world.method_8649(itemEntity);
				}
			}
		});

		// 自动进食逻辑
		ServerTickEvents.START_SERVER_TICK.register(server -> {
			// This runs at the start of every tick, so a player below 6 eats at most one item per
			// tick until the level reaches 6 or no food remains.
			if (CONFIG.masterSwitch && CONFIG.qol.autoFeed) {
				// Process each player on the server
				for (class_3222 player : server.method_3760().method_14571()) {
					if (player.method_5805() && !player.method_7325() && !player.method_7337() && !player.method_6115()) {
						net.minecraft.class_1702 hunger = player.method_7344();
						
						// Only eat if hunger is low (less than 6 hunger points)
						if (hunger.method_7586() < 6) {
							// Find food in inventory and consume one item
							for (int i = 0; i < player.method_31548().method_5439(); i++) {
								// Slots are scanned from 0 upward, and the scan stops at the first
								// stack that passes method_19267 and has non-null food data, so
								// earlier slots are eaten first.
								class_1799 stack = player.method_31548().method_5438(i);
								if (stack.method_19267()) {
									net.minecraft.class_4174 food = stack.method_7909().method_19264();
									if (food != null) {
										// Restore hunger points from food
										hunger.method_7585(food.method_19230(), food.method_19231());
										// Apart from the method_7585 call, the only change is
										// shrinking the stack by one.
										stack.method_7934(1);
										break;
									}
								}
							}
						}
					}
				}
			}
		});

		// 注册命令
		CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) -> {
			// /sethome 命令
			dispatcher.register(net.minecraft.class_2170.method_9247("sethome")
				.executes(ctx -> {
					// When the source has no player, an error is sent and 0 is returned.
					class_3222 player = ctx.getSource().method_44023();
					if (player == null) {
						ctx.getSource().method_9213(class_2561.method_43470("This command must be run by a player!"));
						return 0;
					}
					// A second /sethome overwrites the earlier entry, and only the x, y and z of
					// this position are kept.
					homes.put(player.method_5667(), player.method_24515());
					player.method_7353(class_2561.method_43470("§a已设置家位置！"), false);
					return 1;
				})
			);
			
			// /home 命令
			dispatcher.register(net.minecraft.class_2170.method_9247("home")
				.executes(ctx -> {
					class_3222 player = ctx.getSource().method_44023();
					if (player == null) {
						ctx.getSource().method_9213(class_2561.method_43470("This command must be run by a player!"));
						return 0;
					}
					class_2338 home = homes.get(player.method_5667());
					if (home != null) {
						player.method_20620(home.method_10263(), home.method_10264(), home.method_10260());
						player.method_7353(class_2561.method_43470("§a已传送回家！"), false);
					} else {
						player.method_7353(class_2561.method_43470("§c请先使用 /sethome 设置家！"), false);
					}
					// 1 is returned even when no home was set, because the missing home is
					// reported only by message.
					return 1;
				})
			);

			// /easysurvivalmod 命令
			dispatcher.register(net.minecraft.class_2170.method_9247("easysurvivalmod")
				.executes(ctx -> {
					// Y matches the default key bound in the client initializer.
					ctx.getSource().method_45068(class_2561.method_43470("§6[Easy Survival]§r Press Y to open settings"));
					return 1;
				})
				.then(net.minecraft.class_2170.method_9247("reload")
					.executes(ctx -> {
						// load re-reads the stored config, and CONFIG is then fetched again so
						// that every handler sees the new values on its next call.
						AutoConfig.getConfigHolder(EasySurvivalConfig.class).load();
						CONFIG = AutoConfig.getConfigHolder(EasySurvivalConfig.class).getConfig();
						ctx.getSource().method_45068(class_2561.method_43470("§aConfig reloaded!"));
						return 1;
					})
				)
			);
		});

		System.out.println("[easysurvivalmod] Easy Survival Mod loaded!");
	}
}
