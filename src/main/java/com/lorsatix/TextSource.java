package com.lorsatix;

/**
 * A text node of the parsed text; visitors receive it through onTextSource.
 */
public class TextSource extends LinkedNode {

    @Override
    public void accept(EventVisitor visitor) {
        visitor.onTextSource(this);
    }
}
