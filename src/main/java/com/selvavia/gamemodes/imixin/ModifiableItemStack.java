/*
 * Lets other code swap the item held by an existing stack; ItemStackMixin implements it.
 */
package com.selvavia.gamemodes.imixin;

import net.minecraft.class_1792;

public interface ModifiableItemStack {

	void gm$setItem(class_1792 item);

}
