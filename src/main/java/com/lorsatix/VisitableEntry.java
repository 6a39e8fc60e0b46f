package com.lorsatix;

/**
 * A node of the parsed text; visitors receive it through onVisitableEntry.
 */
public class VisitableEntry extends LinkedNode {

    @Override
    public void accept(EventVisitor visitor) {
        visitor.onVisitableEntry(this);
    }
}
