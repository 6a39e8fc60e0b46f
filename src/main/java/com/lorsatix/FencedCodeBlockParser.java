/*
 * Parses fenced code blocks: the nested start factory finds an opening fence, the parser then
 * receives each later line until a closing fence, and reset writes the info string and body into
 * the shared TextToken. The token's symbol holds the fence character, its start offset the fence
 * length and its end offset the opening indentation, and later steps read them back from there.
 */
package com.lorsatix;

import org.commonmark.internal.util.Escaping;

public class FencedCodeBlockParser extends EmptyCallbackAdapter {
    private final TextToken block = new TextToken();
    /**
     * Stays null until the first line arrives; reset trims it, so reset needs at least one prior
     * setTitle call.
     */
    private String openingInfo;
    /**
     * Collects every line after the first, each followed by a newline.
     */
    private StringBuilder contentBuilder = new StringBuilder();

    public FencedCodeBlockParser(char fenceChar, int fenceLength, int fenceIndent) {
        this.block.setSymbol(fenceChar);
        this.block.setStartOffset(fenceLength);
        this.block.setEndOffset(fenceIndent);
    }

    // Counts the leading backticks or tildes; a fence needs at least three of one kind only.
    private static FencedCodeBlockParser tryOpen(CharSequence line, int startIndex, int indent) {
        int length = line.length();
        int position = startIndex;
        int tildeCount = 0;
        int backtickCount = 0;
        while (true) {
            if (position < length) {
                char ch = line.charAt(position);
                if (ch == '`') {
                    backtickCount++;
                } else {
                    if (ch != '~') {
                        break;
                    }
                    tildeCount++;
                }
                position++;
            } else {
                break;
            }
        }
        // Example: "```js" counts 3 backticks and no tildes, and no backtick follows, so the fence
        // length is 3; "``` a`b" has a later backtick and yields null, as does "```~~~", which
        // mixes both kinds.
        if (backtickCount >= 3 && tildeCount == 0) {
            if (TextScanUtils.indexOfChar('`', line, startIndex + backtickCount) != -1) {
                return null;
            }
            return new FencedCodeBlockParser('`', backtickCount, indent);
        }
        if (tildeCount < 3 || backtickCount != 0) {
            return null;
        }
        // A tilde fence is refused when another tilde appears after its run on the same line.
        if (TextScanUtils.indexOfChar('~', line, startIndex + tildeCount) != -1) {
            return null;
        }
        return new FencedCodeBlockParser('~', tildeCount, indent);
    }

    private boolean isClosingFence(CharSequence line, int index) {
        char symbol = this.block.getSymbol();
        int startOffset = this.block.getStartOffset();
        int length = line.length();
        // The run from index must be at least the opening length with only spaces after it to the
        // line end, so a 4-backtick fence is not closed by 3.
        int fenceLength = TextScanUtils.skipCharsForward(symbol, line, index, length) - index;
        return fenceLength >= startOffset && TextScanUtils.skipSpacesForward(line, index + fenceLength, line.length()) == line.length();
    }

    @Override
    public BlockStartOutcome createSession(ImageRequest imageRequest) {
        int nextNonSpace = imageRequest.getNextNonSpaceIndex();
        int index = imageRequest.getIndex();
        CharSequence line = imageRequest.getLine();
        // Only lines indented less than paddingAlignment can close the block; deeper lines stay
        // content.
        boolean closing = imageRequest.getIndent() < TextScanUtils.paddingAlignment && isClosingFence(line, nextNonSpace);
        if (closing) {
            return BlockStartOutcome.finished();
        }
        int endOffset = this.block.getEndOffset();
        int length = line.length();
        int i = index;
        int remainingIndent = endOffset;
        // Skip up to the fence's indentation in spaces.
        while (remainingIndent > 0 && i < length && line.charAt(i) == ' ') {
            remainingIndent--;
            i++;
        }
        // Content starts after at most the fence's indentation in spaces: a fence indented 2 turns
        // "   x" into " x".
        return BlockStartOutcome.atIndex(i);
    }

    @Override
    public BlockNode getState() {
        return this.block;
    }

    @Override
    public void setTitle(CharSequence line) {
        // The first line given is kept as the info string; every later line is body.
        if (this.openingInfo == null) {
            this.openingInfo = line.toString();
        } else {
            this.contentBuilder.append(line);
            this.contentBuilder.append('\n');
        }
    }

    @Override
    public void reset() {
        // The info string is trimmed and unescaped, while the body keeps its trailing newlines.
        this.block.setText(Escaping.unescapeString(this.openingInfo.trim()));
        this.block.setLabel(this.contentBuilder.toString());
    }

    public static class FencedCodeBlockStart extends BlockParserFactory {
        @Override
        public Sequence tryStart(ImageRequest imageRequest, CellContent cellContent) {
            int indent = imageRequest.getIndent();
            // Lines indented paddingAlignment or more cannot open a fence.
            if (indent >= TextScanUtils.paddingAlignment) {
                return Sequence.empty();
            }
            int nextNonSpace = imageRequest.getNextNonSpaceIndex();
            FencedCodeBlockParser parser = FencedCodeBlockParser.tryOpen(imageRequest.getLine(), nextNonSpace, indent);
            // The end index lands just past the fence run: a 3-character fence starting at index 1
            // ends at 4.
            return parser != null ? Sequence.of(parser).withEnd(parser.block.getStartOffset() + nextNonSpace) : Sequence.empty();
        }
    }
}
