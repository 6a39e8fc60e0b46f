package com.lorsatix;

import java.util.List;

/**
 * Contract for showing store locations with a text, an empty state or an error.
 */
public interface ItemListView3<V extends VisitBoothView> extends BasePresenterContract<V> {
    void showItems(List<StoreLocation> list, String text);

    void showEmptyState();

    void showError();

    /** The credit-card booth list (NTBCC flow with PWEB store locations on). */
    default void fetchPwebStoreLocations() { showError(); }

    /** The bio-verification store list. */
    default void fetchStoreLocations() { showEmptyState(); }
}
