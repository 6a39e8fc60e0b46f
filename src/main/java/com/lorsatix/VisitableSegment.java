package com.lorsatix;

/**
 * A node of the parsed text; visitors receive it through onVisitableSegment.
 */
public class VisitableSegment extends LinkedNode {

    @Override
    public void accept(EventVisitor visitor) {
        visitor.onVisitableSegment(this);
    }
}
