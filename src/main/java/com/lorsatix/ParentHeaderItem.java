/*
 * Abstract header row for grouped lists; subclasses supply the last-header flag, an image
 * resource, a name and a child count.
 */
package com.lorsatix;

public abstract class ParentHeaderItem extends BaseHolder {


    public abstract boolean isLastHeaderItem();

    public abstract int getParentImage();

    public abstract String accountrecipientParentName();

    public abstract int getChildItemsCount();

    public ParentHeaderItem(int itemLayoutId) {
        super(1000);
    }

    public ParentHeaderItem() {

    }
}
