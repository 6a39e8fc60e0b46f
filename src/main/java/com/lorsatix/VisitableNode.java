package com.lorsatix;

/**
 * A node of the parsed text; visitors receive it through onVisitableNode.
 */
public class VisitableNode extends LinkedNode {

    @Override
    public void accept(EventVisitor visitor) {
        visitor.onVisitableNode(this);
    }
}
