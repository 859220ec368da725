package com.selvavia.gamemodes.mode.manhunt;

import com.selvavia.gamemodes.util.Util;

import java.util.UUID;

import net.minecraft.class_1282;
import net.minecraft.class_2338;
import net.minecraft.class_3222;

/**
 * A player in the hunt, known by UUID since a respawn makes a new player object.
 */
public abstract class ManHuntPlayer {
	protected final ManHunt hunt;
	protected final UUID uuid;

	protected ManHuntPlayer(ManHunt hunt, class_3222 player) {
		this.hunt = hunt;
		this.uuid = player.method_5667();
	}

	public class_3222 getPlayer() {
		return Util.getPlayer(uuid);
	}

	public abstract boolean isHunter();

	// moved to another block
	public void onMove(class_2338 from) {
	}

	// took the blow that would kill
	public void onDamage(class_1282 source, float amount) {
	}

	public void onRespawn() {
	}
}
