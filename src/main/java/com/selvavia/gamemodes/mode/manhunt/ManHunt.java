/*
 * Turns the prey argument into the hunt: each space-separated name must be an online player and
 * becomes a Prey, then every other online player becomes a Hunter. All of them are kept by UUID in
 * one map, and the prey also sit in an ordered list that hunters cycle through. A Prey reports its
 * capture through onCaught, which calls end() once every prey is caught.
 */
package com.selvavia.gamemodes.mode.manhunt;

import com.mojang.brigadier.context.CommandContext;
import com.selvavia.gamemodes.mode.Mode;
import com.selvavia.gamemodes.mode.ModeException;
import com.selvavia.gamemodes.util.Util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.stream.Stream;

import net.minecraft.class_2168;
import net.minecraft.class_3222;

/**
 * The named players are the prey, every other online player hunts them with a tracking compass.
 */
public class ManHunt extends Mode {
	final List<Prey> preys = new ArrayList<>();
	private final Map<UUID, ManHuntPlayer> players = new HashMap<>();

	public ManHunt(CommandContext<class_2168> ctx) throws ModeException {
		for (var name : Util.getArgument(ctx, "prey", String.class, "").split(" ")) {
			final var player = Util.SERVER.method_3760().method_14566(name);
			// Throwing here, before the listener registers, leaves no mode active.
			if (player == null)
				throw new ModeException("Unknown player: " + name);
			preys.add(new Prey(this, player));
		}
		for (var prey : preys)
			players.put(prey.uuid, prey);
		// computeIfAbsent stops a prey from being turned into a hunter.
		for (var player : Util.getPlayers())
			players.computeIfAbsent(player.method_5667(), uuid -> new Hunter(this, player));
		ManHuntListener.INSTANCE.register();
	}

	// null for a player outside the hunt
	public ManHuntPlayer getManhuntPlayer(class_3222 player) {
		return players.get(player.method_5667());
	}

	Stream<Hunter> getHunters() {
		return players.values().stream().filter(Hunter.class::isInstance).map(Hunter.class::cast);
	}

	void onCaught(Prey prey) {
		broadcastPrefixedMessage(prey.getPlayer().method_5820() + " has been caught!");
		if (preys.stream().allMatch(Prey::isCaught)) {
			broadcastPrefixedMessage("The hunters win!");
			end();
		}
	}

	@Override
	public void stop() {
		ManHuntListener.INSTANCE.stop();
	}
}
