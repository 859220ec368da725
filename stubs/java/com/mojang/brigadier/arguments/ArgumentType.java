// Stand-in for Brigadier's ArgumentType: parses its word, or with isGreedy the rest of the input.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

public interface ArgumentType<T> {
	T parse(String input) throws CommandSyntaxException;

	default boolean isGreedy() { return false; }
}
