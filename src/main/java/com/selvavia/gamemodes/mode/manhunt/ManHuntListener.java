package com.selvavia.gamemodes.mode.manhunt;

import com.selvavia.gamemodes.ModeManager;
import com.selvavia.gamemodes.event.PlayerMoveEvents;
import com.selvavia.gamemodes.mode.Listener;

import net.fabricmc.fabric.api.entity.event.v1.ServerPlayerEvents;
import net.fabricmc.fabric.api.event.player.UseItemCallback;
import net.minecraft.class_1269;
import net.minecraft.class_1271;
import net.minecraft.class_3222;

/**
 * Handlers below fire for every player and return early unless ManHunt is the active mode.
 */
public class ManHuntListener extends Listener {
	public static final ManHuntListener INSTANCE = new ManHuntListener();

	@Override
	protected void onRegister() {
		// Notify manhunt players when they move to another block
		PlayerMoveEvents.PLAYER_BLOCK_MOVED.register((player, from, to) -> {
			// If mode is not active, do not care
			if(!ModeManager.isActive(ManHunt.class)) {
				return class_1269.field_5811;
			}

			// getMode is only reached after isActive confirms it; players outside the hunt give
			// null and are skipped.
			final var mhPlayer = ModeManager.getMode(ManHunt.class).getManhuntPlayer(player);
			if(mhPlayer != null) {
				mhPlayer.onMove(from);
			}

			return class_1269.field_5811;
		});

		// Only hunters are allowed to die
		ServerPlayerEvents.ALLOW_DEATH.register((player, damageSource, damageAmount) -> {
			// If mode is not active, do not care
			if(!ModeManager.isActive(ManHunt.class)) {
				return true;
			}

			final var mhPlayer = ModeManager.getMode(ManHunt.class).getManhuntPlayer(player);
			if(mhPlayer == null) {
				return true;
			}
            // Damage is reported before the verdict, so prey see fatal damage even though their
            // death is refused.
            mhPlayer.onDamage(damageSource, damageAmount);
			// Returning false cancels the death, so only hunters die; players outside the hunt
			// always die normally.
			return mhPlayer.isHunter();
		});

		// Manage player respawn
		ServerPlayerEvents.AFTER_RESPAWN.register((oldPlayer, newPlayer, alive) -> {
			// If mode is not active, do not care
			if(!ModeManager.isActive(ManHunt.class)) {
				return;
			}

			ManHuntPlayer mhPlayer = ModeManager.getMode(ManHunt.class).getManhuntPlayer(newPlayer);
			if(mhPlayer != null)
				mhPlayer.onRespawn();
		});

		// Hunters can switch to the next prey by right-clicking the tracking compass
		UseItemCallback.EVENT.register((player, world, hand) -> {
			// If mode is not active, do not care; getNbt leaves the used stack untouched
			final var nbt = player.method_5998(hand).method_7969();
			if (
					!ModeManager.isActive(ManHunt.class) || world.method_8608()
					|| nbt == null || !nbt.method_10545("TrackingCompass")
			) {
				return new class_1271(class_1269.field_5811, player.method_5998(hand));
			}

			final var mhPlayer = ModeManager.getMode(ManHunt.class).getManhuntPlayer((class_3222) player);

			// Non-hunters holding a tracking compass get no effect.
			if(mhPlayer instanceof Hunter hunter) {
				hunter.nextPrey();
			}

			return new class_1271(class_1269.field_5811, player.method_5998(hand));
		});
	}

	@Override
	protected void onStop() {
	}
}
