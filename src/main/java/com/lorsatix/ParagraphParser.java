/*
 * Collects the lines of a paragraph block and, at reset, joins them into the block's literal text.
 * The nested factory decides whether a line may open this parser, and createSession decides
 * whether a following line continues it. setTitle stores each accepted line, and reset builds the
 * final string from the stored lines.
 */
package com.lorsatix;

import java.util.ArrayList;
import java.util.List;

public class ParagraphParser extends EmptyCallbackAdapter {

    private final ParagraphBlock paragraph;
    private final List<CharSequence> lines;

    public static class ParagraphParserFactory extends BlockParserFactory {

        @Override
        public Sequence tryStart(ImageRequest state, CellContent matchedBlockParser) {
            if (state.getIndent() < TextScanUtils.paddingAlignment || state.isBlank()
                    || state.getActiveBlockParser().getState() instanceof VisitableElement
                    ) {
                return Sequence.empty();
            }
            return Sequence.of(new ParagraphParser()).withStart(state.getColumn() + TextScanUtils.paddingAlignment);
        }
    }

    public ParagraphParser() {
        this.paragraph = new ParagraphBlock();
        this.lines = new ArrayList<>();
    }

    @Override
    public BlockStartOutcome createSession(ImageRequest state) {
        if (state.getIndent() >= TextScanUtils.paddingAlignment) {
            return BlockStartOutcome.atColumn(state.getColumn() + TextScanUtils.paddingAlignment);
        }
        if (state.isBlank()) {
            return BlockStartOutcome.atIndex(state.getNextNonSpaceIndex());
        }
        return BlockStartOutcome.none();
    }

    @Override
    public BlockNode getState() {
        return paragraph;
    }

    @Override
    public void setTitle(CharSequence line) {
        lines.add(line);
    }

    @Override
    public void reset() {
        // Trailing blank lines are dropped first. For example, lines a, b and a blank line give
        // finalLine 1 and the literal a\nb\n. With no stored lines, finalLine is -1 and the
        // literal is empty.
        int finalLine = lines.size() - 1;

        // skip trailing blank lines
        while (finalLine >= 0 && TextScanUtils.isBlank(lines.get(finalLine))) {
            finalLine--;
        }

        // build the block string out of the lines
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < finalLine + 1; i++) {
            sb.append(lines.get(i)).append('\n');
        }
        String content = sb.toString();

        paragraph.setLiteral(content);
    }
}
