package com.selvavia.gamemodes.mode.chunkeffect;

import com.mojang.brigadier.context.CommandContext;
import com.selvavia.gamemodes.mode.Mode;
import com.selvavia.gamemodes.util.Util;

import net.minecraft.class_2168;

/**
 * Each chunk gives the players in it its own random lasting effect, at a level from I to maxLevel.
 */
public class ChunkEffect extends Mode {
	public final int maxLevel;

	public ChunkEffect(CommandContext<class_2168> ctx) {
		this.maxLevel = Util.getArgument(ctx, "maxLevel", Integer.class, 3);
		ChunkEffectListener.INSTANCE.register();
	}

	@Override
	public void stop() {
		ChunkEffectListener.INSTANCE.stop();
	}
}
