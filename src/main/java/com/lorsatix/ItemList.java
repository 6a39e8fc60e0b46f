package com.lorsatix;

/**
 * List of chat sheet Items; both constructors only forward to ChartDataBase.
 */
public class ItemList extends ChartDataBase<Item> {

    public ItemList() {
        super();
    }

    public ItemList(Item... items) {
        super(items);
    }
}
