/*
 * Linked node that passes itself to the visitor's onVisitorTarget callback.
 */
package com.lorsatix;

public class VisitorTarget extends LinkedNode {
    @Override public void accept(final EventVisitor visitor) {
        visitor.onVisitorTarget(this);
    }
}
