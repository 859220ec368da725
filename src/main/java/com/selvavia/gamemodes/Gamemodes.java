/*
 * Fabric entry point that wires the mod into the server. It registers the mode command each time
 * commands are registered, and once the server has started it stores that server in Util.SERVER.
 */
package com.selvavia.gamemodes;

import com.selvavia.gamemodes.command.ModeCommand;
import com.selvavia.gamemodes.util.Util;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v1.CommandRegistrationCallback;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class Gamemodes implements ModInitializer {

	public static final Logger LOGGER = LogManager.getLogger( "Gamemodes" );

	@Override
	public void onInitialize() {
		Gamemodes.LOGGER.info( "Initializing Gamemodes.." );
		// The dedicated flag is not checked, so the command is registered on integrated and
		// dedicated servers alike.
		CommandRegistrationCallback.EVENT.register( (dispatcher, dedicated) -> ModeCommand.register(dispatcher) );
		// Gamemodes needs to know the server (duh)
		ServerLifecycleEvents.SERVER_STARTED.register( server -> Util.SERVER = server );
		Gamemodes.LOGGER.info( "Gamemodes initialized! lets play!" );
	}

}
