package com.lorsatix;

/**
 * An image node of the parsed text; visitors receive it through onDestinationItem.
 */
public class DestinationItem extends LinkedNode {

    @Override
    public void accept(EventVisitor visitor) {
        visitor.onDestinationItem(this);
    }
}
