package com.selvavia.gamemodes;

import com.mojang.brigadier.context.CommandContext;
import com.selvavia.gamemodes.exception.GamemodeAlreadyActive;
import com.selvavia.gamemodes.exception.GamemodeNotActive;
import com.selvavia.gamemodes.mode.Mode;
import com.selvavia.gamemodes.mode.ModeException;

import net.minecraft.class_2168;

/**
 * Holds the one active mode, if any.
 */
public final class ModeManager {
	private ModeManager() {}

	@FunctionalInterface
	public interface ModeFactory {
		Mode create(CommandContext<class_2168> ctx) throws ModeException;
	}

	private static Mode active = null;

	public static boolean isActive(Class<? extends Mode> mode) {
		return mode.isInstance(active);
	}

	public static <T extends Mode> T getMode(Class<T> mode) {
		return mode.cast(active);
	}

	/**
	 * Builds and starts a mode; while another is active the factory is not called, so nothing is built.
	 */
	public static Mode start(ModeFactory factory, CommandContext<class_2168> ctx) throws GamemodeAlreadyActive, ModeException {
		if (active != null)
			throw new GamemodeAlreadyActive();
		active = factory.create(ctx);
		return active;
	}

	/**
	 * Stops the active mode; it is no longer active while its stop() runs.
	 */
	public static Mode stop() throws GamemodeNotActive {
		if (active == null)
			throw new GamemodeNotActive();
		final var mode = active;
		active = null;
		mode.stop();
		return mode;
	}
}
