package com.lorsatix;

/**
 * A fenced code block node of the parsed text; visitors receive it through onTextToken. It keeps the
 * fence character (symbol), the fence length (start offset), the fence's indent (end offset), the
 * info string (text) and the code (label).
 */
public class TextToken extends BlockNode {

    private char symbol;
    private int startOffset;
    private int endOffset;
    private String text;
    private String label;

    @Override
    public void accept(EventVisitor visitor) {
        visitor.onTextToken(this);
    }

    public char getSymbol() {
        return symbol;
    }

    public void setSymbol(char symbol) {
        this.symbol = symbol;
    }

    public int getStartOffset() {
        return startOffset;
    }

    public void setStartOffset(int startOffset) {
        this.startOffset = startOffset;
    }

    public int getEndOffset() {
        return endOffset;
    }

    public void setEndOffset(int endOffset) {
        this.endOffset = endOffset;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
