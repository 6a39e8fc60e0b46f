/*
 * Turns a mixed list of items into data sources for GroupedAdapter. Each item's class selects a
 * registered ItemFactory, which builds a data source wired to one shared callback. Events from
 * those data sources pass through that callback to the ItemEventHandler given to setHandler.
 */
package com.lorsatix;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;
import androidx.collection.SparseArrayCompat;

import com.lorsatix.ui.multiadapter.ItemEventHandler;
import com.lorsatix.ui.multiadapter.ItemFactory;

import java.util.ArrayList;
import java.util.List;

public class MultiTypeAdapter extends GroupedAdapter {
     private ResultCallback6 eventListener;

     private SparseArrayCompat<ItemFactory> viewTypeFactories;

     private ItemEventHandler eventHandler;

    public MultiTypeAdapter() {
        // One listener is shared by every created data source, and it reads eventHandler only when
        // an event arrives. setHandler may therefore come after setItems, but it must come before
        // the first event.
        this.eventListener = event -> dispatchEvent(event);
        viewTypeFactories = new SparseArrayCompat<>();
    }

    @SuppressLint("unchecked")
    @NonNull
    private List<GroupDataSource> createItems(@NonNull List items) {
        List<GroupDataSource> dataSources = new ArrayList<>();

        for (Object item : items) {
            if (item != null) {
                // Factories are looked up by the item class's hashCode, so getKey must return that
                // value. Null items and items without a factory are dropped; for example, [a,
                // null, b] with only a's class registered gives one data source.
                ItemFactory handler = viewTypeFactories.get(item.getClass().hashCode());

                if (handler != null) {
                    dataSources.add(handler.create(item, eventListener));
                }
            }
        }

        return dataSources;
    }

    private void dispatchEvent(MarkerInterface2 event) {
        eventHandler.handle(event);
    }

    public synchronized void registerFactory(@NonNull ItemFactory factory) {
        viewTypeFactories.put(factory.getKey(), factory);
    }

    public void setHandler(ItemEventHandler listener) {
        this.eventHandler = listener;
    }

    public void setItems(@NonNull List items) {
        setDataSources(createItems(items));
    }

}
