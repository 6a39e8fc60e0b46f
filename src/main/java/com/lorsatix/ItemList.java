package com.lorsatix;

/**
 * List of ChartDataItem; both constructors only forward to ChartDataBase.
 */
public class ItemList extends ChartDataBase<ChartDataItem> {

    public ItemList() {
        super();
    }

    public ItemList(ChartDataItem... items) {
        super(items);
    }
}
