/*
 * Holds mod-wide constants, with the version string read once from the loaded mod's metadata.
 */
package com.selvavia.gamemodes.util;

import net.fabricmc.loader.api.FabricLoader;
import net.fabricmc.loader.api.ModContainer;
import net.fabricmc.loader.api.metadata.ModMetadata;

@SuppressWarnings("SameParameterValue")
public final class Const {
	private Const() {}

	public static final boolean DEBUG = true;
	public static final String MOD_NAME = "Gamemodes";
	public static final String MOD_ID = "gamemodes";

	private static ModContainer getContainer() {
		return FabricLoader.getInstance().getModContainer(MOD_ID).orElseThrow();
	}

	private static ModMetadata getMetadata() {
		return getContainer().getMetadata();
	}

	/**
	 * Evaluated when the class initializes, so if the loader has no container for MOD_ID,
	 * orElseThrow fails and Const cannot initialize.
	 */
	public static final String MOD_VERSION = getMetadata().getVersion().getFriendlyString();
}
