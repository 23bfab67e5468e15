/*
 * Data generation entrypoint whose method body is empty, so running data generation through it
 * registers no providers and writes nothing.
 */
package com.melrevo.easysurvivalmod;

import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;

public class EasySurvivalModDataGenerator implements DataGeneratorEntrypoint {
	@Override
	public void onInitializeDataGenerator(FabricDataGenerator fabricDataGenerator) {
		// Fabric 数据生成器入口点
	}
}
