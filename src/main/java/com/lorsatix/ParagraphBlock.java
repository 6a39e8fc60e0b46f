package com.lorsatix;

/**
 * A paragraph node of the parsed text; visitors receive it through onParagraphBlock.
 */
public class ParagraphBlock extends BlockNode {

    @Override
    public void accept(EventVisitor visitor) {
        visitor.onParagraphBlock(this);
    }
}
