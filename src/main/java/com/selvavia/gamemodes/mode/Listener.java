package com.selvavia.gamemodes.mode;

/**
 * Base of the mode listeners. Fabric events can't drop a listener, so its handlers are registered
 * once, on its mode's first start, and check that their mode is active.
 */
public abstract class Listener {
	private boolean registered = false;

	public final void register() {
		if (registered)
			return;
		registered = true;
		onRegister();
	}

	public final void stop() {
		onStop();
	}

	protected abstract void onRegister();

	protected abstract void onStop();
}
