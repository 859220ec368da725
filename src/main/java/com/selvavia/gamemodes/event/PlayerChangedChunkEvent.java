/*
 * Declares a Fabric event that passes a player with its previous and new class_1923 values. The
 * invoker calls every listener in registration order and returns nothing, so no listener can stop
 * the rest.
 */
package com.selvavia.gamemodes.event;

import net.fabricmc.fabric.api.event.Event;
import net.fabricmc.fabric.api.event.EventFactory;
import net.minecraft.class_1923;
import net.minecraft.class_3222;

@FunctionalInterface
public interface PlayerChangedChunkEvent {

	Event<PlayerChangedChunkEvent> CHUNK_CHANGED = EventFactory.createArrayBacked(PlayerChangedChunkEvent.class, listeners -> (player, from, to) -> {
		for ( PlayerChangedChunkEvent listener : listeners ) {
			listener.onChanged( player, from, to );
		}
	});

	void onChanged( class_3222 player, class_1923 from, class_1923 to );

}
