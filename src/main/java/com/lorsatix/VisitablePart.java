package com.lorsatix;

/**
 * A node of the parsed text; visitors receive it through onVisitablePart.
 */
public class VisitablePart extends LinkedNode {

    @Override
    public void accept(EventVisitor visitor) {
        visitor.onVisitablePart(this);
    }
}
