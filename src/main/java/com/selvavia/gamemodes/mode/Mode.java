/*
 * Base for gamemodes. Each mode gets a logger named after its concrete class, a way to stop itself
 * through ModeManager, and broadcasts prefixed with its class name.
 */
package com.selvavia.gamemodes.mode;

import com.selvavia.gamemodes.ModeManager;
import com.selvavia.gamemodes.exception.GamemodeNotActive;
import com.selvavia.gamemodes.util.Util;

import net.minecraft.class_2561;
import net.minecraft.class_2585;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public abstract class Mode {

	protected final Logger LOGGER;

	public Mode() {
		this.LOGGER = LogManager.getLogger("Gamemodes [" + this.getClass().getSimpleName() + "]");
	}

	public abstract void stop();

	/**
	 * Stops this mode as the active one, so another can start; only called while it is active.
	 */
	protected void end() {
		try {
			ModeManager.stop();
		} catch (GamemodeNotActive ignored) {
		}
	}

	protected void broadcastPrefixedMessage(class_2561 msg) {
		// The prefix is the simple class name; for example, ChunkEffect sends "[ChunkEffect] "
		// followed by msg.
		Util.broadcastMessage(
				new class_2585( "[" + this.getClass().getSimpleName() + "] " ).method_10852(
						msg
				)
		);
	}

	protected void broadcastPrefixedMessage(String msg) {
		broadcastPrefixedMessage(class_2561.method_30163(msg));
	}

}
