package com.lorsatix;

/**
 * List of chat sheet Items; both constructors only forward to ItemListBase.
 */
public class ItemList extends ItemListBase<Item> {

    public ItemList() {
        super();
    }

    public ItemList(Item... items) {
        super(items);
    }
}
