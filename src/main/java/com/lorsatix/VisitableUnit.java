package com.lorsatix;

/**
 * A node of the parsed text; visitors receive it through onVisitableUnit.
 */
public class VisitableUnit extends LinkedNode {

    @Override
    public void accept(EventVisitor visitor) {
        visitor.onVisitableUnit(this);
    }
}
