/*
 * Hooks the head of the server world's spawnEntity so each spawn through it first passes the
 * EntitySpawnEvent.ON_SPAWN listeners. The test mod NoZombies uses this to refuse hostile spawns.
 */
package com.selvavia.gamemodes.mixin.event;

import com.selvavia.gamemodes.event.EntitySpawnEvent;

import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1937;
import net.minecraft.class_3218;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin( class_3218.class )
public abstract class ServerWorldMixin {

	/**
	 * Without cancellable = true, Mixin throws when setReturnValue tries to cancel.
	 */
	@Inject(method = "spawnEntity", at = @At("HEAD"), cancellable = true)
	public void onSpawnEntity(class_1297 entity, CallbackInfoReturnable<Boolean> cir) {
		// Raised before the entity is added; field_5814 (FAIL) refuses the spawn.
		if ( EntitySpawnEvent.ON_SPAWN.invoker().onEntitySpawn((class_1937)(Object)this, entity) == class_1269.field_5814 )
			cir.setReturnValue(false);
	}

}
