/*
 * Merges into class_1799 so every stack implements ModifiableItemStack, and replaces the stack's
 * item by assigning field_8038 directly.
 */
package com.selvavia.gamemodes.mixin;

import com.selvavia.gamemodes.imixin.ModifiableItemStack;

import net.minecraft.class_1792;
import net.minecraft.class_1799;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Mutable;
import org.spongepowered.asm.mixin.Shadow;

@Mixin( class_1799.class )
public abstract class ItemStackMixin implements ModifiableItemStack {

	@Shadow @Deprecated @Mutable @Final
	private class_1792 field_8038;


	public void gm$setItem(class_1792 item) {
		this.field_8038 = item;
	}

}
