/*
 * Checked exception that carries only a message, for mode-level failures.
 */
package com.selvavia.gamemodes.mode;

public class ModeException extends Exception {
	public ModeException(String message) {
		super(message);
	}
}
