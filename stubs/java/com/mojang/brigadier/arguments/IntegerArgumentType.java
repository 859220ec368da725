// Stand-in for Brigadier's IntegerArgumentType.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

public final class IntegerArgumentType {
	public static ArgumentType<Integer> integer(int min) {
		return input -> {
			int value;
			try {
				value = Integer.parseInt(input);
			} catch (NumberFormatException e) {
				// Brigadier gives "Invalid integer" for a malformed number like 1.5.
				throw new CommandSyntaxException("Expected integer, found '" + input + "'");
			}
			if (value < min) throw new CommandSyntaxException("Integer must not be less than " + min + ", found " + value);
			return value;
		};
	}
}
