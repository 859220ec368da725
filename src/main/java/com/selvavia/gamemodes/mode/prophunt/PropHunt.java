/*
 * Declares a game mode whose constructor ignores the command context and whose stop() does
 * nothing.
 */
package com.selvavia.gamemodes.mode.prophunt;

import com.selvavia.gamemodes.mode.Mode;
import com.mojang.brigadier.context.CommandContext;

import net.minecraft.class_2168;

public class PropHunt extends Mode {
	public PropHunt(CommandContext<class_2168> ctx) {

	}

	@Override
	public void stop() {

	}
}
