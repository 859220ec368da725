// Stand-in for Brigadier's StringArgumentType.
package com.mojang.brigadier.arguments;

public final class StringArgumentType {
	public static ArgumentType<String> greedyString() {
		return new ArgumentType<>() {
			@Override public String parse(String input) { return input; }

			@Override public boolean isGreedy() { return true; }
		};
	}
}
