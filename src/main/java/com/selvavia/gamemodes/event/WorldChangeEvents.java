/*
 * Declares veto events for moving an entity or a player to another class_3218, passing the
 * destination and whether a portal is involved. Each invoker asks listeners in registration order
 * and returns false at the first refusal without asking the rest. It returns true when every
 * listener allows the move or when none is registered.
 */
package com.selvavia.gamemodes.event;

import net.fabricmc.fabric.api.event.Event;
import net.fabricmc.fabric.api.event.EventFactory;
import net.minecraft.class_1297;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

public final class WorldChangeEvents {

	public interface EntityWorldChange {
		boolean allowWorldChange( class_1297 entity, class_3218 destination, boolean fromPortal );
	}

	public interface PlayerWorldChange {
		boolean allowWorldChange( class_3222 player, class_3218 destination, boolean fromPortal );
	}

	public static final Event<EntityWorldChange> ALLOW_ENTITY_WORLD_CHANGE = EventFactory.createArrayBacked( EntityWorldChange.class, listeners -> (entity, destination, fromPortal) -> {
		for ( EntityWorldChange listener : listeners ) {
			var res = listener.allowWorldChange(entity, destination, fromPortal);
			// A single false from any listener is enough to block the change.
			if ( ! res ) return false;
		}
		return true;
	});

	/**
	 * This uses the same veto rule for players only.
	 */
	public static final Event<PlayerWorldChange> ALLOW_PLAYER_WORLD_CHANGE = EventFactory.createArrayBacked( PlayerWorldChange.class, listeners -> (player, destination, fromPortal) -> {
		for ( PlayerWorldChange listener : listeners ) {
			var res = listener.allowWorldChange(player, destination, fromPortal);
			if ( ! res ) return false;
		}
		return true;
	});

}
