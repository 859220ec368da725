/*
 * A hunter's compass is an ordinary compass item tagged TrackingCompass, whose lodestone tags are
 * rewritten with its prey's block position and dimension. The target is refreshed when the hunter
 * moves, when its prey moves (Prey.onMove calls updateCompass) and after nextPrey. A respawn hands
 * out a fresh compass.
 */
package com.selvavia.gamemodes.mode.manhunt;

import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2338;
import net.minecraft.class_2512;
import net.minecraft.class_2561;
import net.minecraft.class_3222;

/**
 * Tracks one prey at a time with a compass pointing at the block it stands on.
 */
public class Hunter extends ManHuntPlayer {
	private Prey prey;

	Hunter(ManHunt hunt, class_3222 player) {
		super(hunt, player);
		// ManHunt adds every prey before it builds any hunter, and it throws on an unknown name,
		// so index 0 exists.
		this.prey = hunt.preys.get(0);
		giveCompass();
	}

	@Override
	public boolean isHunter() {
		return true;
	}

	Prey getPrey() {
		return prey;
	}

	// turn to the next prey still in the hunt, starting over after the last
	public void nextPrey() {
		final var preys = hunt.preys;
		// With preys [alice, bob, carol], tracking alice and bob caught, i=1 skips bob and i=2
		// picks carol. If every prey is caught, the target stays as it was.
		final int current = preys.indexOf(prey);
		for (int i = 1; i <= preys.size(); i++) {
			final var next = preys.get((current + i) % preys.size());
			if (! next.isCaught()) {
				prey = next;
				break;
			}
		}
		updateCompass();
		getPlayer().method_7353(class_2561.method_30163("Now tracking " + prey.getPlayer().method_5820()), false);
	}

	void updateCompass() {
		final var target = prey.getPlayer();
		for (var stack : getPlayer().method_31548().field_7547) {
			final var nbt = stack.method_7969();
			if (nbt != null && nbt.method_10545("TrackingCompass")) {
				nbt.method_10566("LodestonePos", class_2512.method_10692(target.method_24515()));
				nbt.method_10582("LodestoneDimension", target.method_14220().method_27983().method_29177().toString());
			}
		}
	}

	private void giveCompass() {
		final var compass = new class_1799(class_1802.field_8251);
		compass.method_7948().method_10556("TrackingCompass", true);
		compass.method_7948().method_10556("LodestoneTracked", false);
		getPlayer().method_31548().method_7394(compass);
		updateCompass();
	}

	@Override
	public void onMove(class_2338 from) {
		updateCompass();
	}

	@Override
	public void onRespawn() {
		giveCompass();
	}
}
