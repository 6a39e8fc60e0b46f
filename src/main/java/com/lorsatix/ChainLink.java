/*
 * Represents one link in a chain of parent-linked entries, each holding a source, a scope node, a
 * depth and an eager flag fixed at creation, plus two mutable flags.
 */
package com.lorsatix;

public class ChainLink {

    public final TextSource     source;
    public final TextNode       scope;
    public final int            depth;
    public final boolean        eager;
    public final ChainLink      parent;

    public boolean              enabled = true;
    public boolean              pending = false;


    /**
     * Private, so links come only from createEager or createLazy, which differ only in the eager
     * flag; origin is stored as scope.
     */
    private ChainLink(TextSource source, int depth, ChainLink parent, TextNode origin, boolean eager) {
        this.source = source;
        this.depth = depth;
        this.eager = eager;
        this.parent = parent;
        this.scope = origin;
    }

    /**
     * Creates a link with the eager flag set.
     */
    public static ChainLink createEager(TextSource source, int depth, ChainLink parent, TextNode origin) {
        return new ChainLink(source, depth, parent, origin, true);
    }

    /**
     * Creates a link with the eager flag cleared.
     */
    public static ChainLink createLazy(TextSource source, int depth, ChainLink parent, TextNode origin) {
        return new ChainLink(source, depth, parent, origin, false);
    }
}
