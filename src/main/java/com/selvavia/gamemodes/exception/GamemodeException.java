/*
 * Checked base exception for the gamemode errors that adds nothing beyond Exception.
 */
package com.selvavia.gamemodes.exception;

public class GamemodeException extends Exception {
}
