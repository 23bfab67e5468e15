// Stand-in for Brigadier's LiteralArgumentBuilder.
package com.mojang.brigadier.builder;

import java.util.HashMap;
import java.util.Map;

import com.mojang.brigadier.Command;

public class LiteralArgumentBuilder<S> {
    public final String literal;
    public final Map<String, LiteralArgumentBuilder<S>> children = new HashMap<>();
    public Command<S> command;

    public LiteralArgumentBuilder(String literal) { this.literal = literal; }

    public LiteralArgumentBuilder<S> executes(Command<S> command) {
        this.command = command;
        return this;
    }

    /**
     * A repeated literal replaces the earlier child here, while Brigadier merges the two.
     */
    public LiteralArgumentBuilder<S> then(LiteralArgumentBuilder<S> child) {
        children.put(child.literal, child);
        return this;
    }
}
