package com.lorsatix;

/**
 * What a block parser answers when asked whether its block continues on the current line: not at
 * all (none), at a character index or column of the line, or finished with this line.
 */
public final class BlockStartOutcome {

    private static final BlockStartOutcome NONE = new BlockStartOutcome(-1, -1, false);

    private final int newIndex;
    private final int newColumn;
    private final boolean finalize;

    private BlockStartOutcome(int newIndex, int newColumn, boolean finalize) {
        this.newIndex = newIndex;
        this.newColumn = newColumn;
        this.finalize = finalize;
    }

    /** The block does not continue on this line. */
    public static BlockStartOutcome none() {
        return NONE;
    }

    /** The block continues; parsing of the line goes on at the given character index. */
    public static BlockStartOutcome atIndex(int newIndex) {
        return new BlockStartOutcome(newIndex, -1, false);
    }

    /** The block continues; parsing of the line goes on at the given column. */
    public static BlockStartOutcome atColumn(int newColumn) {
        return new BlockStartOutcome(-1, newColumn, false);
    }

    /** The block ends with this line. */
    public static BlockStartOutcome finished() {
        return new BlockStartOutcome(-1, -1, true);
    }
}
