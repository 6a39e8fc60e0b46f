package com.lorsatix;

/**
 * BlockNode whose accept calls visitor.onVisitableElement(this), so the visitor picks the handler
 * for this type.
 */
public class VisitableElement extends BlockNode {
    @Override
    public void accept(EventVisitor visitor) {
        visitor.onVisitableElement(this);
    }
}
