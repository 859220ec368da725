/*
 * Turns per-tick player state into gamemode events. At the head of playerTick it fires PRE_TICK,
 * then casts a ray from method_33571 along method_5720. HIT fires on every tick, and HIT_CHANGED
 * fires when the hit block differs from the stored one. At the tail it fires POST_TICK and
 * compares the exact, block and chunk positions against values kept from earlier ticks. Move
 * listeners can undo a move, and moveToWorld can be vetoed the same way as in EntityMixin.
 */
package com.selvavia.gamemodes.mixin.event;

import com.selvavia.gamemodes.event.PlayerChangedChunkEvent;
import com.selvavia.gamemodes.event.PlayerMoveEvents;
import com.selvavia.gamemodes.event.PlayerRaycastEvents;
import com.selvavia.gamemodes.event.PlayerTickEvent;
import com.selvavia.gamemodes.event.WorldChangeEvents;

import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1923;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3614;
import net.minecraft.class_3959;
import net.minecraft.class_3965;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin( class_3222.class )
public abstract class ServerPlayerEntityMixin extends class_1309 {

	/**
	 * Only satisfies the class_1309 constructor signature so the mixin compiles.
	 */
	private ServerPlayerEntityMixin(class_1299<? extends class_1309> entityType, class_1937 world) {
		super(entityType, world);
	}

	@Shadow public abstract class_3218 method_14220();

	/**
	 * These hold the last seen values for this player. They are null before the first tick, so the
	 * first observation is only recorded and fires no change event.
	 */
	private class_2338 gm$lastResultPos = null;
	private class_2338 gm$lastBlockPos = null;
	private class_1923 gm$lastChunkPos = null;
	private class_243 gm$lastPos = null;


	@Inject(method = "playerTick", at = @At("HEAD"))
	public void onPreTick(CallbackInfo ci) {
		PlayerTickEvent.PRE_TICK.invoker().onTick(
				(class_3222)(Object)this
		);
		// raycast handling
		class_243 cameraPos = this.method_33571();
		class_243 cameraRotation = this.method_5720();
		// The ray ends 100 times the rotation vector past the camera. For example, rotation (0, 0,
		// 1) from (0, 64, 0) ends at (0, 64, 100).
		class_3965 result = this.method_14220().method_17742(
				new class_3959(
						cameraPos,
						cameraPos.method_1031(
							cameraRotation.field_1352 * 100,
							cameraRotation.field_1351 * 100,
							cameraRotation.field_1350 * 100
						),
						class_3959.class_3960.field_17559,
						class_3959.class_242.field_1348,
						this
				)
		);
		// trigger hit event
		PlayerRaycastEvents.HIT.invoker().onRaycast(
				(class_3222)(Object)this,
				result.method_17777(),
				result.method_17780()
		);
		// A null stored position never equals the hit, so the first tick enters here and only
		// stores the position.
		if ( ! result.method_17777().equals(gm$lastResultPos) ) {
			// trigger changed event on changed position
			if (gm$lastResultPos != null)
				PlayerRaycastEvents.HIT_CHANGED.invoker().onChanged(
						(class_3222)(Object)this,
						gm$lastResultPos,
						result.method_17777(),
						result.method_17780()
				);
			gm$lastResultPos = result.method_17777();
		}
    }

	@Inject(method = "playerTick", at = @At("TAIL"))
	public void onPostTick(CallbackInfo ci) {
		PlayerTickEvent.POST_TICK.invoker().onTick(
				(class_3222)(Object)this
		);

		// detect player float position changes
		if ( ! method_19538().equals(gm$lastPos) ) {
			class_1269 result = class_1269.field_5811; // PASS
			if (gm$lastPos != null) {
				result = PlayerMoveEvents.PLAYER_MOVED.invoker().onMove(
						(class_3222)(Object)this,
						gm$lastPos,
						method_19538()
				);
				// If the listener returns class_1269.field_5814, method_33574 is called with the
				// old position and gm$lastPos stays unchanged, so the next tick compares against
				// it again. Any other result accepts the new position.
				if (result == class_1269.field_5814)
					this.method_33574(gm$lastPos);
				else
					gm$lastPos = method_19538();
			} else
				gm$lastPos = method_19538();
		}

		// detect player block position changes
		if ( ! method_24515().equals(gm$lastBlockPos) ) {
			class_1269 result = class_1269.field_5811; // PASS
			if (gm$lastBlockPos != null) {
				result = PlayerMoveEvents.PLAYER_BLOCK_MOVED.invoker().onMove(
						(class_3222)(Object)this,
						gm$lastBlockPos,
						method_24515()
				);
				// Same veto at block granularity: method_5814 gets the stored block's integer
				// coordinates, and gm$lastBlockPos is kept.
				if (result == class_1269.field_5814)
					this.method_5814(
							gm$lastBlockPos.method_10263(),
							gm$lastBlockPos.method_10264(),
							gm$lastBlockPos.method_10260()
					);
				else
					gm$lastBlockPos = method_24515();
			} else
				gm$lastBlockPos = method_24515();
		}

		// detect player chunk changes
		if ( ! method_31476().equals(gm$lastChunkPos) ) {
			// Chunk changes cannot be vetoed; the new chunk is always recorded.
			if (gm$lastChunkPos != null)
				PlayerChangedChunkEvent.CHUNK_CHANGED.invoker().onChanged(
						(class_3222)(Object)this,
						gm$lastChunkPos,
						method_31476()
				);
			gm$lastChunkPos = method_31476();
		}
	}

	@Inject(method = "moveToWorld", at = @At("HEAD"), cancellable = true)
	public void onWorldChange(class_3218 destination, CallbackInfoReturnable<class_1297> cir) {
		// Player version of EntityMixin's check, routed through ALLOW_PLAYER_WORLD_CHANGE; a veto
		// returns the player itself.
		if (
			! WorldChangeEvents.ALLOW_PLAYER_WORLD_CHANGE.invoker().allowWorldChange(
				(class_3222)(Object)this,
				destination,
				method_36601().method_26207().equals(class_3614.field_15919)
			)
		) cir.setReturnValue((class_3222)(Object)this);
	}

}
