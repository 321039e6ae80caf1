// Stand-in: brigadier's CommandDispatcher.
package com.mojang.brigadier;

import java.util.*;
import com.mojang.brigadier.builder.*;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class CommandDispatcher<S> {
	private final List<ArgumentBuilder<S, ?>> roots = new ArrayList<>();
	public void register(LiteralArgumentBuilder<S> command) { roots.add(command); }

	public int execute(String input, S source) throws CommandSyntaxException {
		var arguments = new HashMap<String, Object>();
		var nodes = roots;
		ArgumentBuilder<S, ?> node = null;
		// Splits on spaces only, so no argument spans words, unlike brigadier's quoted and greedy
		// strings.
		for (var word : input.trim().split(" +")) {
			node = null;
			for (var child : nodes) {
				var value = child.requirement.test(source) ? child.parse(word) : null;
				if (value != null) {
					arguments.put(child.name, value);
					node = child;
					break;
				}
			}
			if (node == null) break;
			nodes = node.arguments;
		}
		if (node == null || node.command == null) throw new CommandSyntaxException("Unknown or incomplete command");
		return node.command.run(new CommandContext<>(source, arguments));
	}
}
