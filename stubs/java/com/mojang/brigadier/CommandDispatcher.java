// Stand-in for Brigadier's CommandDispatcher: the input is split into words, each literal or argument node takes one, a greedy one the rest.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class CommandDispatcher<S> {
	private final LiteralArgumentBuilder<S> root = LiteralArgumentBuilder.literal("");

	public void register(LiteralArgumentBuilder<S> command) { root.then(command); }

	/**
	 * Runs of spaces are accepted here, and greedy words are rejoined with single spaces;
	 * Brigadier reads the raw text.
	 */
	public int execute(String input, S source) throws CommandSyntaxException { return execute(root, input.trim().split(" +"), 0, new HashMap<>(), source); }

	private int execute(ArgumentBuilder<S, ?> node, String[] words, int at, Map<String, Object> arguments, S source) throws CommandSyntaxException {
		if (at == words.length) {
			if (node.getCommand() == null) throw new CommandSyntaxException("Unknown or incomplete command");
			return node.getCommand().run(new CommandContext<>(source, arguments));
		}
		var error = new CommandSyntaxException("Unknown or incomplete command");
		// Children are tried in registration order; Brigadier prefers a matching literal.
		for (var child : node.getArguments()) {
			try {
				if (child instanceof LiteralArgumentBuilder<?> literal) {
					if (literal.getLiteral().equals(words[at])) return execute(child, words, at + 1, arguments, source);
				} else if (child instanceof RequiredArgumentBuilder<?, ?> argument) {
					int end = argument.getType().isGreedy() ? words.length : at + 1;
					arguments.put(argument.getName(), argument.getType().parse(String.join(" ", Arrays.copyOfRange(words, at, end))));
					return execute(child, words, end, arguments, source);
				}
			} catch (CommandSyntaxException e) {
				error = e;
			}
		}
		throw error;
	}
}
