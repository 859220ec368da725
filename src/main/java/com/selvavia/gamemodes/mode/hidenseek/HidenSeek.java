/*
 * Declares a game mode whose constructor ignores the command context and whose stop() does
 * nothing.
 */
package com.selvavia.gamemodes.mode.hidenseek;

import com.selvavia.gamemodes.mode.Mode;
import com.mojang.brigadier.context.CommandContext;

import net.minecraft.class_2168;

public class HidenSeek extends Mode {
	public HidenSeek(CommandContext<class_2168> ctx) {

	}

	@Override
	public void stop() {

	}
}
