/*
 * Recognises a line that opens a block quote: a '>' preceded by less than
 * TextScanUtils.paddingAlignment columns of indent. It then computes the column where the quoted
 * content starts. createSession and the nested factory's tryStart run the same marker check and
 * the same column arithmetic. The first returns a BlockStartOutcome, while the second wraps a new
 * BlockQuoteStart in a Sequence. isReady and isStateAllowed always return true, and each instance
 * hands out its own BlockParser from getState.
 */
package com.lorsatix;

public class BlockQuoteStart extends EmptyCallbackAdapter {
    private final BlockParser blockParser = new BlockParser();

    @Override
    public boolean isReady() {
        return true;
    }

    @Override
    public BlockStartOutcome createSession(ImageRequest state) {
        int nextNonSpace = state.getNextNonSpaceIndex();
        if (!isBlockQuoteMarker(state, nextNonSpace)) {
            return BlockStartOutcome.none();
        }
        // The extra 1 steps past the '>'. For example, column 0 with indent 2 gives 3, and a
        // following space or tab makes it 4, so one separator is consumed along with the marker.
        int newIndex = state.getColumn() + state.getIndent() + 1;
        CharSequence line = state.getLine();
        if (TextScanUtils.isSpaceOrTabAt(line, nextNonSpace + 1)) {
            newIndex++;
        }
        return BlockStartOutcome.atColumn(newIndex);
    }

    private static boolean isBlockQuoteMarker(ImageRequest state, int nextNonSpace) {
        CharSequence line = state.getLine();
        // The length check keeps charAt in range when the first non-space position is at or past
        // the end of the line, as on a blank line.
        return state.getIndent() < TextScanUtils.paddingAlignment && nextNonSpace < line.length() && line.charAt(nextNonSpace) == '>';
    }

    @Override
    public boolean isStateAllowed(BlockNode block) {
        return true;
    }

    @Override
    public BlockParser getState() {
        return blockParser;
    }

    public static class BlockQuoteFactory extends BlockParserFactory {
        @Override
        public Sequence tryStart(ImageRequest state, CellContent cellContent) {
            int nextNonSpace = state.getNextNonSpaceIndex();
            if (!isBlockQuoteMarker(state, nextNonSpace)) {
                return Sequence.empty();
            }

            int newColumn = state.getColumn() + state.getIndent() + 1;
            // optional following space or tab
            if (TextScanUtils.isSpaceOrTabAt(state.getLine(), nextNonSpace + 1)) {
                newColumn++;
            }
            return Sequence.of(new BlockQuoteStart()).withStart(newColumn);
        }
    }
}
