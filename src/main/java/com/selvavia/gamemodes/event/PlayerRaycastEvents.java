/*
 * Declares two Fabric notification events for a player. HIT_CHANGED passes a previous and a new
 * class_2338 with a class_2350 side, and HIT passes one class_2338 and a side. Both invokers call
 * every listener in registration order and return nothing, so no listener can veto the call or
 * stop the others.
 */
package com.selvavia.gamemodes.event;

import net.fabricmc.fabric.api.event.Event;
import net.fabricmc.fabric.api.event.EventFactory;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_3222;

public class PlayerRaycastEvents {

	@FunctionalInterface
	public interface PlayerRaycastHitChangedEvent {
		void onChanged( class_3222 player, class_2338 from, class_2338 to, class_2350 side );
	}

	@FunctionalInterface
	public interface PlayerRaycastHitEvent {
		void onRaycast( class_3222 player, class_2338 pos, class_2350 side );
	}

	public static final Event<PlayerRaycastHitChangedEvent> HIT_CHANGED = EventFactory.createArrayBacked( PlayerRaycastHitChangedEvent.class, listeners -> (player, from, to, side) -> {
		for (PlayerRaycastHitChangedEvent listener : listeners) { listener.onChanged(player, from, to, side); }
	});

	public static final Event<PlayerRaycastHitEvent> HIT = EventFactory.createArrayBacked( PlayerRaycastHitEvent.class,  listeners -> (player, pos, side) -> {
		for (PlayerRaycastHitEvent listener : listeners) { listener.onRaycast(player, pos, side); }
	});

}
