package com.lorsatix;

/**
 * How a block parser factory answers a line: no block starts (empty, which is null), or the parsers
 * of the blocks that start, with where parsing of the line goes on.
 */
public abstract class Sequence {

    public static Sequence empty() {
        return null;
    }

    public static Sequence of(EditorView... parsers) {
        return new ItemRange(parsers);
    }

    public abstract Sequence withStart(int start);

    public abstract Sequence withEnd(int end);

    public abstract Sequence build();
}
