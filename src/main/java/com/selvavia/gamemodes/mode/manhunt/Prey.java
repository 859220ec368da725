package com.selvavia.gamemodes.mode.manhunt;

import net.minecraft.class_1282;
import net.minecraft.class_1934;
import net.minecraft.class_2338;
import net.minecraft.class_3222;

/**
 * Is hunted; the blow that would kill it catches it instead, and it watches as a spectator.
 */
public class Prey extends ManHuntPlayer {
	private boolean caught = false;

	Prey(ManHunt hunt, class_3222 player) {
		super(hunt, player);
	}

	@Override
	public boolean isHunter() {
		return false;
	}

	boolean isCaught() {
		return caught;
	}

	@Override
	public void onMove(class_2338 from) {
		hunt.getHunters().filter(hunter -> hunter.getPrey() == this).forEach(Hunter::updateCompass);
	}

	@Override
	public void onDamage(class_1282 source, float amount) {
		if (caught)
			return;
		caught = true;
		getPlayer().method_7336(class_1934.field_9219);
		hunt.onCaught(this);
	}
}
