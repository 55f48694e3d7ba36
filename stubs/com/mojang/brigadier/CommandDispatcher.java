// Stand-in for brigadier: holds only what totislib calls.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommandDispatcher<S> {
    private final List<ArgumentBuilder<S, ?>> roots = new ArrayList<>();

    public void register(LiteralArgumentBuilder<S> command) {
        roots.add(command);
    }

    /**
     * Takes the first child that matches and never backtracks, unlike brigadier, which tries every
     * matching branch and keeps the best parse.
     */
    public ParseResults<S> parse(String command, S source) {
        StringReader reader = new StringReader(command);
        Map<String, Object> arguments = new HashMap<>();
        List<ArgumentBuilder<S, ?>> children = roots;
        while (true) {
            ArgumentBuilder<S, ?> match = null;
            int start = reader.getCursor();
            for (ArgumentBuilder<S, ?> child : children) {
                reader.setCursor(start);
                if (!child.getRequirement().test(source)) continue;
                try {
                    if (child instanceof LiteralArgumentBuilder<?> literal) {
                        if (!reader.readUnquotedString().equals(literal.getLiteral())) continue;
                    } else if (child instanceof RequiredArgumentBuilder<?, ?> argument) {
                        arguments.put(argument.getName(), argument.getType().parse(reader));
                    }
                } catch (CommandSyntaxException e) {
                    continue;
                }
                if (!reader.canRead() || reader.peek() == ' ') {
                    match = child;
                    break;
                }
            }
            // Every failure becomes one generic exception, where brigadier keeps per-node errors
            // and a partial context.
            if (match == null || (!reader.canRead() && match.getCommand() == null)) {
                return new ParseResults<>(null, new CommandSyntaxException("Unknown command"));
            }
            if (!reader.canRead()) {
                return new ParseResults<>(new CommandContext<>(source, arguments, match.getCommand()), null);
            }
            reader.skip();
            children = match.getArguments();
        }
    }

    public int execute(ParseResults<S> parse) throws CommandSyntaxException {
        if (parse.exception != null) throw parse.exception;
        return parse.context.getCommand().run(parse.context);
    }
}
