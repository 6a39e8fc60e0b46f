/*
 * Linked node that dispatches any visitor to its onVisitableItem2 callback.
 */
package com.lorsatix;

public class VisitableItem2 extends LinkedNode {

    public VisitableItem2() {
    }

    @Override
    public void accept(EventVisitor visitor) {
        visitor.onVisitableItem2(this);
    }
}
