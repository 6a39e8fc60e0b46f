package com.lorsatix;

/**
 * A paragraph node of the parsed text; visitors receive it through onParagraphBlock.
 */
public class ParagraphBlock extends BlockNode {

    private String literal;

    @Override
    public void accept(EventVisitor visitor) {
        visitor.onParagraphBlock(this);
    }

    public String getLiteral() {
        return literal;
    }

    public void setLiteral(String literal) {
        this.literal = literal;
    }
}
