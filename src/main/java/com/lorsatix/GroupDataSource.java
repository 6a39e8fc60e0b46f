/*
 * Contract for an item source: an item count, a lookup by position that returns non-null, and
 * registration of change listeners.
 */
package com.lorsatix;

import androidx.annotation.NonNull;

public interface GroupDataSource {
    int getItemCount();

    @NonNull
    Item getItem(int position);

    void registerGroupDataObserver(@NonNull AdapterChangeListener adapterChangeListener);

    void unregisterGroupDataObserver(@NonNull AdapterChangeListener adapterChangeListener);
}
