/*
 * Adapter that turns plain data objects into group items. Creators are registered under their key,
 * and mapItems builds an item for each object whose class hashCode matches a key, giving each the
 * shared callback. Events from those items are passed on to the listener.
 */
package com.lorsatix;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;
import androidx.collection.SparseArrayCompat;

import java.util.ArrayList;
import java.util.List;

public class ItemTypeRegistry extends GroupedAdapter {
    private ActionCallback itemCallback;
    private SparseArrayCompat<ItemCreator> typeRegistry;
    private TypedProcessor listener;

    private void dispatchItemEvent(BusEvent busEvent) {
        this.listener.process(busEvent);
    }

    public ItemTypeRegistry() {
        // The lambda reads the listener at event time, so a later setListener still takes effect;
        // with no listener set, an event throws NullPointerException.
        this.itemCallback = busEvent -> dispatchItemEvent(busEvent);
        this.typeRegistry = new SparseArrayCompat<>();
    }

    public ItemTypeRegistry(@NonNull List<ItemCreator> creators, TypedProcessor listener) {
        this();
        for (ItemCreator itemCreator : creators) {
            registerType(itemCreator);
        }
        this.listener = listener;
    }

    @SuppressLint({"unchecked"})
    @NonNull
    public List<GroupDataSource> mapItems(@NonNull List items) {
        List<GroupDataSource> finalList = new ArrayList<>();
        for (Object currItem : items) {
            if (currItem != null) {
                // Null items and items whose class hash has no creator are dropped, so the result
                // can be shorter than the input.
                ItemCreator mapper = this.typeRegistry.get(currItem.getClass().hashCode());
                if (mapper != null) {
                    finalList.add(mapper.createItem(currItem, this.itemCallback));
                }
            }
        }
        return finalList;
    }

    public synchronized void registerType(@NonNull ItemCreator creator) {
        // A creator with the same key replaces the earlier one.
        this.typeRegistry.put(creator.getKey(), creator);
    }

    public void setListener(TypedProcessor listener) {
        this.listener = listener;
    }

    @Deprecated
    public void setItems(@NonNull List itemList) {
        updateGroups(mapItems(itemList));
    }
}
