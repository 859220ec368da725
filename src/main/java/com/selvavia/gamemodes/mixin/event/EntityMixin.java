/*
 * Hooks the start of moveToWorld on every class_1297 so ALLOW_ENTITY_WORLD_CHANGE listeners can
 * veto the move. A veto sets the return value to the entity itself. Because the injection is
 * cancellable, that skips the original method and the entity stays where it is.
 */
package com.selvavia.gamemodes.mixin.event;

import com.selvavia.gamemodes.event.WorldChangeEvents;

import net.minecraft.class_1297;
import net.minecraft.class_1937;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3614;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin( class_1297.class )
public abstract class EntityMixin {

	@Shadow
	public abstract class_2680 method_36601();

	@Shadow
	public class_1937 field_6002;

	@Inject(method = "moveToWorld", at = @At("HEAD"), cancellable = true)
	public void onWorldChange(class_3218 destination, CallbackInfoReturnable<class_1297> cir) {
		// The third argument is true only when the material of method_36601's state equals
		// class_3614.field_15919; listeners receive it as fromPortal.
		if (
				!WorldChangeEvents.ALLOW_ENTITY_WORLD_CHANGE.invoker().allowWorldChange(
						(class_1297) (Object)this,
						destination,
						method_36601().method_26207().equals(class_3614.field_15919)
				)
		) cir.setReturnValue((class_1297)(Object)this);
	}

}
