// Stand-in for Brigadier's BoolArgumentType.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

public final class BoolArgumentType {
	/**
	 * Unlike Brigadier, returns a lambda, not BoolArgumentType.
	 */
	public static ArgumentType<Boolean> bool() {
		return input -> {
			if (!input.equals("true") && !input.equals("false")) throw new CommandSyntaxException("Invalid bool, expected true or false but found '" + input + "'");
			return Boolean.parseBoolean(input);
		};
	}
}
