/*
 * Marker GamemodeException subtype; Mode.end catches it from ModeManager.stop and ignores it.
 */
package com.selvavia.gamemodes.exception;

public class GamemodeNotActive extends GamemodeException {
}
