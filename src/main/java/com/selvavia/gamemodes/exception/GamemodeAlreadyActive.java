/*
 * Marker GamemodeException subtype with no fields; it differs from the others only by type.
 */
package com.selvavia.gamemodes.exception;

public class GamemodeAlreadyActive extends GamemodeException {
}
