package com.lorsatix;

import org.commonmark.internal.util.Escaping;

/**
 * The block stores the fence character as its symbol, the fence length as its start offset and the
 * fence's indent as its end offset.
 */
public class FencedCodeBlockParser extends EmptyCallbackAdapter {
    private final TextToken block = new TextToken();
    private String openingInfo;
    private StringBuilder contentBuilder = new StringBuilder();

    public FencedCodeBlockParser(char c, int i, int i2) {
        this.block.setSymbol(c);
        this.block.setStartOffset(i);
        this.block.setEndOffset(i2);
    }

    // Counts the leading backticks or tildes; a fence needs at least three of one kind only.
    private static FencedCodeBlockParser tryOpen(CharSequence charSequence, int i, int i2) {
        int length = charSequence.length();
        int i3 = i;
        int i4 = 0;
        int i5 = 0;
        while (true) {
            if (i3 < length) {
                char ch = charSequence.charAt(i3);
                if (ch == '`') {
                    i5++;
                } else {
                    if (ch != '~') {
                        break;
                    }
                    i4++;
                }
                i3++;
            } else {
                break;
            }
        }
        // Mixed runs never open a fence. For example, "```~" counts three backticks and one tilde,
        // so neither branch matches.
        if (i5 >= 3 && i4 == 0) {
            // A backtick anywhere after the fence run disqualifies a backtick fence.
            if (TextScanUtils.indexOfChar('`', charSequence, i + i5) != -1) {
                return null;
            }
            return new FencedCodeBlockParser('`', i5, i2);
        }
        if (i4 < 3 || i5 != 0) {
            return null;
        }
        // A tilde fence only rejects a later tilde, so backticks after it are allowed.
        if (TextScanUtils.indexOfChar('~', charSequence, i + i4) != -1) {
            return null;
        }
        return new FencedCodeBlockParser('~', i4, i2);
    }

    private boolean isClosingFence(CharSequence charSequence, int i) {
        char symbol = this.block.getSymbol();
        int startOffset = this.block.getStartOffset();
        int length = charSequence.length();
        // The closing run must be at least as long as the opening one. After ``` the run ````
        // closes the block but `` does not.
        int fenceLength = TextScanUtils.skipCharsForward(symbol, charSequence, i, length) - i;
        return fenceLength >= startOffset && TextScanUtils.skipSpacesForward(charSequence, i + fenceLength, charSequence.length()) == charSequence.length();
    }

    @Override
    public BlockStartOutcome createSession(ImageRequest imageRequest) {
        int nextNonSpace = imageRequest.getNextNonSpaceIndex();
        int index = imageRequest.getIndex();
        CharSequence line = imageRequest.getLine();
        // A closing fence only counts when it is indented less than paddingAlignment.
        boolean closing = imageRequest.getIndent() < TextScanUtils.paddingAlignment && isClosingFence(line, nextNonSpace);
        if (closing) {
            return BlockStartOutcome.finished();
        }
        // This is the opening fence's indent, which is the most leading space stripped from each
        // content line.
        int endOffset = this.block.getEndOffset();
        int length = line.length();
        int i = index;
        int i2 = endOffset;
        // Skip up to the fence's indentation in spaces.
        while (i2 > 0 && i < length && line.charAt(i) == ' ') {
            i2--;
            i++;
        }
        // For example, with an opening indent of 2, the content line "   x" keeps one leading
        // space.
        return BlockStartOutcome.atIndex(i);
    }

    @Override
    public BlockNode getState() {
        return this.block;
    }

    @Override
    public void setTitle(CharSequence charSequence) {
        // The first line received is the info string. Every later line is content and gets '\n'
        // appended.
        if (this.openingInfo == null) {
            this.openingInfo = charSequence.toString();
        } else {
            this.contentBuilder.append(charSequence);
            this.contentBuilder.append('\n');
        }
    }

    @Override
    public void reset() {
        // setTitle must have run at least once before this, because otherwise openingInfo is null.
        this.block.setText(Escaping.unescapeString(this.openingInfo.trim()));
        this.block.setLabel(this.contentBuilder.toString());
    }

    public static class FencedCodeBlockStart extends BlockParserFactory {
        @Override
        public Sequence tryStart(ImageRequest imageRequest, CellContent cellContent) {
            int indent = imageRequest.getIndent();
            if (indent >= TextScanUtils.paddingAlignment) {
                return Sequence.empty();
            }
            int nextNonSpace = imageRequest.getNextNonSpaceIndex();
            FencedCodeBlockParser parser = FencedCodeBlockParser.tryOpen(imageRequest.getLine(), nextNonSpace, indent);
            // Parsing resumes just past the fence run: its offset in the line plus its length.
            return parser != null ? Sequence.of(parser).withEnd(parser.block.getStartOffset() + nextNonSpace) : Sequence.empty();
        }
    }
}
