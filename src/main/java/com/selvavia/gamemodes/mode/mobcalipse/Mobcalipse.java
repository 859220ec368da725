/*
 * A mode without options whose start and stop only register and stop MobcalipseListener. That
 * listener registers just once.
 */
package com.selvavia.gamemodes.mode.mobcalipse;

import com.mojang.brigadier.context.CommandContext;
import com.selvavia.gamemodes.mode.Mode;

import net.minecraft.class_2168;

public class Mobcalipse extends Mode {
	public Mobcalipse(CommandContext<class_2168> ctx) {
		MobcalipseListener.INSTANCE.register();
	}

	@Override
	public void stop() {
		MobcalipseListener.INSTANCE.stop();
	}
}
