// Stand-in for Brigadier's CommandDispatcher: walks literal nodes word by word.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;

public class CommandDispatcher<S> {
	private final LiteralArgumentBuilder<S> root = LiteralArgumentBuilder.literal("");

	public void register(LiteralArgumentBuilder<S> command) { root.then(command); }

	/** Runs the command; throws IllegalArgumentException when no node matches or none executes. */
	public int execute(String input, S source) {
		LiteralArgumentBuilder<S> node = root;
		for (String word : input.trim().split("\\s+")) {
			node = node.children.get(word);
			// Throws IllegalArgumentException where Brigadier throws CommandSyntaxException, and
			// matches literal words only.
			if (node == null) throw new IllegalArgumentException("Unknown or incomplete command: " + input);
		}
		if (node.command == null) throw new IllegalArgumentException("Unknown or incomplete command: " + input);
		return node.command.run(new CommandContext<>(source));
	}
}
