/*
 * Gives each chunk a random lasting effect, chosen the first time a player enters it and kept in
 * chunkEffects, so re-entering a chunk gives the same effect. Leaving a chunk removes that chunk's
 * effect type. onStop strips the effects from players and forgets every assignment.
 */
package com.selvavia.gamemodes.mode.chunkeffect;

import com.selvavia.gamemodes.ModeManager;
import com.selvavia.gamemodes.event.PlayerChangedChunkEvent;
import com.selvavia.gamemodes.mode.Listener;
import com.selvavia.gamemodes.util.RandomUtil;
import com.selvavia.gamemodes.util.Util;

import java.util.HashMap;

import net.minecraft.class_1293;
import net.minecraft.class_1923;
import net.minecraft.class_3222;

class ChunkEffectListener extends Listener implements PlayerChangedChunkEvent {

	static final ChunkEffectListener INSTANCE = new ChunkEffectListener();

	final HashMap<class_1923, class_1293> chunkEffects;

	ChunkEffectListener() {
		this.chunkEffects = new HashMap<>();
	}

	@Override
	public void onRegister() {
		PlayerChangedChunkEvent.CHUNK_CHANGED.register(INSTANCE);
	}

	@Override
	public void onChanged(class_3222 player, class_1923 from, class_1923 to) {
		if ( ! ModeManager.isActive(ChunkEffect.class) )
			return;

		// update new chunk
		if ( ! this.chunkEffects.containsKey(to) )
			this.chunkEffects.put(
					to,
					new class_1293(
							RandomUtil.randomEntry(Util.LASTING_EFFECTS),
							Integer.MAX_VALUE,
							RandomUtil.randomInt(
									ModeManager.getMode(ChunkEffect.class).maxLevel
							),
							false,
							false
					)
			);
		// remove effect from old chunk
		if ( this.chunkEffects.containsKey(from) )
			player.method_6016(
					this.chunkEffects.get(from).method_5579()
			);
		// give effect of new chunk
		player.method_6092(
				this.chunkEffects.get(to)
		);
	}

	@Override
	public void onStop() {
		// remove chunk effect from all players
		for (class_3222 player : Util.SERVER.method_3760().method_14571()) {
			class_1293 effect = this.chunkEffects.get( player.method_31476() );
			if ( effect != null )
				player.method_6016( effect.method_5579() );
		}
		// Clearing the map means a later run of the mode rolls new effects for every chunk.
		this.chunkEffects.clear();
	}
}
