/*
 * Registers two vetoes that apply only while DeathSwap is active. A player's death is cancelled
 * when checkWin returns true for them. Portal travel to the field_25180 world is refused with a
 * message unless allowNether is set.
 */
package com.selvavia.gamemodes.mode.deathswap;

import com.selvavia.gamemodes.ModeManager;
import com.selvavia.gamemodes.event.WorldChangeEvents;
import com.selvavia.gamemodes.mode.Listener;

import net.fabricmc.fabric.api.entity.event.v1.ServerPlayerEvents;
import net.minecraft.class_1937;
import net.minecraft.class_2561;

class DeathSwapListener extends Listener {

	static final DeathSwapListener INSTANCE = new DeathSwapListener();

	@Override
	protected void onRegister() {
		ServerPlayerEvents.ALLOW_DEATH.register((player, damageSource, damageAmount) -> {
			if (! ModeManager.isActive(DeathSwap.class) )
				return true;
			return ! ModeManager.getMode(DeathSwap.class).checkWin(player);
		});
		WorldChangeEvents.ALLOW_PLAYER_WORLD_CHANGE.register((player, destination, fromPortal) -> {
			if (! ModeManager.isActive(DeathSwap.class) )
				return true;
			// Only portal travel to the nether depends on allowNether; all other world changes
			// always pass.
			if (! fromPortal)
				return true;

			if (! ModeManager.getMode(DeathSwap.class).allowNether && destination.method_27983() == class_1937.field_25180) {
				player.method_7353(
						class_2561.method_30163("Travelling to the nether has been disabled by the rules"),
						false
				);
				// Returning false makes the moveToWorld hook return the player without moving
				// them.
				return false;
			}
			return true;
		});
	}

	@Override
	protected void onStop() {
	}
}
