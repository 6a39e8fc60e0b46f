package com.lorsatix;

/**
 * A fenced code block node of the parsed text; visitors receive it through onTextToken.
 */
public class TextToken extends BlockNode {

    @Override
    public void accept(EventVisitor visitor) {
        visitor.onTextToken(this);
    }
}
