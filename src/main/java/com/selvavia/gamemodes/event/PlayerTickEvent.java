/*
 * Declares two separate Fabric events, PRE_TICK and POST_TICK, that share one listener type. Each
 * invoker passes the player to all of its own listeners in registration order. A listener
 * registered on one event is not called by the other.
 */
package com.selvavia.gamemodes.event;

import net.fabricmc.fabric.api.event.Event;
import net.fabricmc.fabric.api.event.EventFactory;
import net.minecraft.class_3222;

/**
 * Player tick events, {@link #PRE_TICK pre} and {@link #POST_TICK post} tick.
 */
@FunctionalInterface
public interface PlayerTickEvent {

	Event<PlayerTickEvent> PRE_TICK = EventFactory.createArrayBacked(PlayerTickEvent.class, listeners -> player -> {
		for ( PlayerTickEvent listener : listeners ) {
			listener.onTick( player );
		}
	});

	Event<PlayerTickEvent> POST_TICK = EventFactory.createArrayBacked(PlayerTickEvent.class, listeners -> player -> {
		for ( PlayerTickEvent listener : listeners ) {
			listener.onTick( player );
		}
	});

	void onTick( class_3222 player );

}
