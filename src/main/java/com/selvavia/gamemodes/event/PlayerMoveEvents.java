/*
 * Declares two Fabric movement events, one passing class_243 positions and one passing class_2338
 * positions. Both invokers follow the same rule: listeners are asked in registration order, and
 * the first result that is not class_1269.field_5811 is returned at once, skipping the rest. If no
 * result differs, or no listener is registered, field_5811 is returned.
 */
package com.selvavia.gamemodes.event;

import net.fabricmc.fabric.api.event.Event;
import net.fabricmc.fabric.api.event.EventFactory;
import net.minecraft.class_1269;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_3222;

public class PlayerMoveEvents {

	@FunctionalInterface
	public interface PlayerMoveEvent {
		class_1269 onMove(class_3222 player, class_243 from, class_243 to );
	}

	@FunctionalInterface
	public interface PlayerBlockMoveEvent {
		class_1269 onMove(class_3222 player, class_2338 from, class_2338 to );
	}

	public static final Event<PlayerMoveEvent> PLAYER_MOVED = EventFactory.createArrayBacked( PlayerMoveEvent.class, listeners -> (player, from, to) -> {
		for ( PlayerMoveEvent listener : listeners ) {
			var res = listener.onMove( player, from, to );
			if ( res != class_1269.field_5811 ) return res;
		}
		return class_1269.field_5811;
	});

	public static final Event<PlayerBlockMoveEvent> PLAYER_BLOCK_MOVED = EventFactory.createArrayBacked( PlayerBlockMoveEvent.class, listeners -> (player, from, to) -> {
			for ( PlayerBlockMoveEvent listener : listeners ) {
				var res = listener.onMove( player, from, to );
				if ( res != class_1269.field_5811 ) return res;
			}
			return class_1269.field_5811;
	});

}
