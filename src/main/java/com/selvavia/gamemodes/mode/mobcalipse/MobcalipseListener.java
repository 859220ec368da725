/*
 * Provides a package-private Listener, shared through the static INSTANCE, whose onRegister and
 * onStop hooks do nothing.
 */
package com.selvavia.gamemodes.mode.mobcalipse;

import com.selvavia.gamemodes.mode.Listener;

class MobcalipseListener extends Listener {
	// Those are internal details
	static final MobcalipseListener INSTANCE = new MobcalipseListener();

	@Override
	protected void onRegister() {
	}

	@Override
	protected void onStop() {
	}
}
