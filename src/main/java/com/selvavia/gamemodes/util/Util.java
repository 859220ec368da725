package com.selvavia.gamemodes.util;

import com.mojang.brigadier.context.CommandContext;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.stream.Collectors;

import net.minecraft.class_1291;
import net.minecraft.class_1297;
import net.minecraft.class_1588;
import net.minecraft.class_2168;
import net.minecraft.class_2248;
import net.minecraft.class_2343;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3959;
import net.minecraft.class_3965;
import net.minecraft.class_5134;
import net.minecraft.class_5575;
import net.minecraft.server.MinecraftServer;

public final class Util {
	private Util() {}
	/**
	 * Must be set before broadcasting or looking up players, or those calls throw
	 * NullPointerException.
	 */
	public static MinecraftServer SERVER;

	public static final ArrayList<class_1291> LASTING_EFFECTS = new ArrayList<>();
	public static final ArrayList<class_2248> SAFE_BLOCKS = new ArrayList<>();
	public static final long ONE_SECOND = TimeUnit.SECONDS.toMillis(1);

	static {
		// get all registered status effects that are not instant
		LASTING_EFFECTS.addAll(
			class_2378.field_11159
				.method_29722()
				.stream()
				.filter( entry -> !entry.getKey().method_29177().method_12832().contains("instant") )
				.map( Map.Entry::getValue )
				.collect( Collectors.toList() )
		);

		// get all registered blocks that have no block entity and append to SAFE_BLOCKS
		SAFE_BLOCKS.addAll(
			class_2378.field_11146
				.method_29722()
				.stream()
				// Blocks implementing class_2343 are excluded.
				.filter( entry -> !(entry.getValue() instanceof class_2343) )
				.map( Map.Entry::getValue )
				.collect( Collectors.toList() )
		);
	}

	// send a message to all players
	public static void broadcastMessage(class_2561 message) {
		//noinspection ConstantConditions
		for(var player : SERVER.method_3760().method_14571())
			player.method_7353(message, false);
	}

	// send a message to all players
	public static void broadcastMessage(String message) {
		//noinspection ConstantConditions
		for(var player : SERVER.method_3760().method_14571())
			player.method_7353(class_2561.method_30163(message), false);
	}

	// ray cast from the player's eyes along the look direction and return the block hit
	public static class_3965 rayCast(class_3222 player, int maxDistance) {
		final var cameraPos = player.method_33571();
		final var cameraRotation = player.method_5720();

		// The end point is eye position plus look vector times maxDistance; e.g. look (0, 0, 1)
		// with maxDistance 5 ends 5 blocks along z.
		return player.method_14220().method_17742(new class_3959(
			cameraPos,
			cameraPos.method_1031(cameraRotation.field_1352 * maxDistance, cameraRotation.field_1351 * maxDistance, cameraRotation.field_1350 * maxDistance),
			class_3959.class_3960.field_17558,
			class_3959.class_242.field_1348,
			player
		));
	}

	// get player from UUID
	public static class_3222 getPlayer(UUID uuid) {
		return SERVER.method_3760().method_14602(uuid);
	}

	// get all players
	public static List<class_3222> getPlayers() {
		return SERVER.method_3760().method_14571();
	}

	// set maximum health for a player
	public static void setMaxHealth(class_3222 player, int health) {
		final var attribute = player.method_6127().method_26842(class_5134.field_23716);
		assert attribute != null;

		// The maximum is raised before health is set, so the new health is not capped by the old
		// maximum.
		attribute.method_6192(health);
		player.method_6033(health);
	}

	// format a string, replacing each {} with the next object in order
	public static String format(String fmt, Object... objs) {
		// Placeholders fill left to right; e.g. format("{} of {}", 3, 5) gives "3 of 5". Extra
		// objects are ignored, unfilled {} stay, and a null object throws.
		for(var obj : objs) {
			fmt = fmt.replaceFirst("\\{}", Matcher.quoteReplacement(obj.toString()));
		}
		return fmt;
	}

	public static void killMonsters(class_3218 world) {
		// nonNull accepts every entity the class_1588 filter returns.
		killEntities(world, new ClassTypeFilter<>(class_1588.class), Objects::nonNull);
	}

	public static <T extends class_1297> void killEntities(
		class_3218 world,
		class_5575<class_1297, T> filter,
		Predicate<class_1297> predicate
	) {
		world.method_18198(filter, predicate).forEach(class_1297::method_31472);
	}

	public static <T> T getArgument(
		CommandContext<class_2168> ctx,
		String name,
		Class<T> clazz,
		T defaultValue
	) {
		// Brigadier throws IllegalArgumentException for an absent or wrongly typed argument; the
		// default is returned instead.
		try {
			return ctx.getArgument(name, clazz);
		} catch (IllegalArgumentException ignored) {
			return defaultValue;
		}
	}
}
