/*
 * Adapts a Java Class to the entity type filter interface, so entity lookups return only instances
 * of that class, already cast.
 */
package com.selvavia.gamemodes.util;

import net.minecraft.class_1297;
import net.minecraft.class_5575;

import org.jetbrains.annotations.Nullable;

public class ClassTypeFilter<T extends class_1297> implements class_5575<class_1297, T> {
	private final Class<T> clazz;

	public ClassTypeFilter(Class<T> clazz) {
		this.clazz = clazz;
	}

	@Override @Nullable
	public T method_31796(class_1297 obj) {
		// Non-matching input, including null, yields null instead of throwing.
		return clazz.isInstance(obj) ? clazz.cast(obj) : null;
	}

	public Class<? extends class_1297> method_31794() {
		return clazz;
	}
}
