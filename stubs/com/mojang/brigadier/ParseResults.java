// Stand-in for brigadier: holds only what totislib calls.
package com.mojang.brigadier;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

/**
 * Keeps one context and one exception, with no reader, where brigadier keeps a context builder,
 * the reader and a map of exceptions per node.
 */
public class ParseResults<S> {
    final CommandContext<S> context;
    final CommandSyntaxException exception;

    ParseResults(CommandContext<S> context, CommandSyntaxException exception) {
        this.context = context;
        this.exception = exception;
    }
}
