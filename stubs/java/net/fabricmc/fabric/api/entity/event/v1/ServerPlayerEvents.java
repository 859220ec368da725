// Stand-in for Fabric API's ServerPlayerEvents.
package net.fabricmc.fabric.api.entity.event.v1;

import net.fabricmc.fabric.api.event.Event;
import net.fabricmc.fabric.api.event.EventFactory;
import net.minecraft.class_1282;
import net.minecraft.class_3222;

/**
 * Only ALLOW_DEATH and AFTER_RESPAWN exist here; Fabric API also has COPY_FROM.
 */
public final class ServerPlayerEvents {
	public static final Event<AllowDeath> ALLOW_DEATH = EventFactory.createArrayBacked(AllowDeath.class, listeners -> (player, source, amount) -> {
		for (var listener : listeners) if (!listener.allowDeath(player, source, amount)) return false;
		return true;
	});

	public static final Event<AfterRespawn> AFTER_RESPAWN = EventFactory.createArrayBacked(AfterRespawn.class, listeners -> (oldPlayer, newPlayer, alive) -> {
		for (var listener : listeners) listener.afterRespawn(oldPlayer, newPlayer, alive);
	});

	public interface AllowDeath {
		boolean allowDeath(class_3222 player, class_1282 damageSource, float damageAmount);
	}

	public interface AfterRespawn {
		void afterRespawn(class_3222 oldPlayer, class_3222 newPlayer, boolean alive);
	}
}
