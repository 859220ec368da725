/*
 * Declares a Fabric event that passes a world and an entity. Its invoker asks listeners in
 * registration order and returns the first result other than class_1269.field_5811, or that value
 * if none differs.
 */
package com.selvavia.gamemodes.event;

import net.fabricmc.fabric.api.event.Event;
import net.fabricmc.fabric.api.event.EventFactory;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1937;

@FunctionalInterface
public interface EntitySpawnEvent {
	Event<EntitySpawnEvent> ON_SPAWN = EventFactory.createArrayBacked(EntitySpawnEvent.class, listeners -> (world, entity) -> {
		for ( EntitySpawnEvent listener : listeners ) {
			var res = listener.onEntitySpawn( world, entity );
			// Any other result returns at once, so later listeners are not called.
			if ( res != class_1269.field_5811 )
				return res;
		}
		return class_1269.field_5811;
	});

	class_1269 onEntitySpawn(class_1937 world, class_1297 entity);
}
