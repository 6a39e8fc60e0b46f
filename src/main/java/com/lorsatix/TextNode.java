/*
 * Stores one character of a TextSource as a node with parent and child links and flags for word
 * start and end. Each TextSequence method returns a stored field directly: getSize gives position
 * and length gives textLength, both starting at 1, while isEmptyValue gives the end flag and
 * isValid the start flag.
 */
package com.lorsatix;

public class TextNode implements TextSequence {

    public int position = 1;
    public final TextSource source;
    public final char character;
    public final boolean startOfWord;
    public final boolean endOfWord;
    public TextNode parent;
    public TextNode child;
    public int textLength = 1;

    public TextNode(TextSource charSequence, char edge, boolean start, boolean isEnd, TextNode parent) {
        this.source = charSequence;
        this.character = edge;
        this.startOfWord = start;
        this.endOfWord = isEnd;
        this.parent = parent;
    }

    @Override
    public boolean isEmptyValue() {
        return endOfWord;
    }

    @Override
    public int getSize() {
        return position;
    }

    @Override
    public boolean isValid() {
        return startOfWord;
    }

    @Override
    public int length() {
        return textLength;
    }
}
