package com.lorsatix;

/**
 * A block quote node of the parsed text; visitors receive it through onBlockParser.
 */
public class BlockParser extends BlockNode {

    @Override
    public void accept(EventVisitor visitor) {
        visitor.onBlockParser(this);
    }
}
