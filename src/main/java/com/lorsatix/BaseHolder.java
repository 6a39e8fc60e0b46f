/*
 * Abstract base for expandable-list items; the int constructor hands the item type to
 * ExpandableAdapter.Item.
 */
package com.lorsatix;

public abstract class BaseHolder extends ExpandableAdapter.Item {
    public BaseHolder() {
    }

    public BaseHolder(int type) {
        super(type);
    }
}
