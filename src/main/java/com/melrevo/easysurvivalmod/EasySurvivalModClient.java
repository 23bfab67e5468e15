/*
 * Client-only setup that registers a key, Y by default. At the end of each client tick it opens
 * the config screen built from EasySurvivalConfig.
 */
package com.melrevo.easysurvivalmod;

import com.melrevo.easysurvivalmod.config.EasySurvivalConfig;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import org.lwjgl.glfw.GLFW;

public class EasySurvivalModClient implements ClientModInitializer {
	private static net.minecraft.class_304 configKey;
		@Override
		public void onInitializeClient() {
			configKey = KeyBindingHelper.registerKeyBinding(new net.minecraft.class_304(
				"key.easysurvivalmod.config",
				net.minecraft.class_3675.class_307.field_1668,
				GLFW.GLFW_KEY_Y,
				"category.easysurvivalmod.general"
			));

			ClientTickEvents.END_CLIENT_TICK.register(client -> {
				// 每 tick 都检查一次按键状态
				while (configKey.method_1436()) {
					openConfigScreen(client);
				}
			});
		}
	
		private void openConfigScreen(net.minecraft.class_310 client) {
			// The client's current field_1755 is passed as the parent argument when the config
			// screen is built.
			net.minecraft.class_437 configScreen = me.shedaniel.autoconfig.AutoConfig.getConfigScreen(EasySurvivalConfig.class, client.field_1755).get();
			client.method_1507(configScreen);
		}
	}
