/*
 * Contract for turning a DataItem, with access to a KeyValueStore, into an object that may be
 * null.
 */
package com.lorsatix;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface ContentMapper {

    @Nullable
    Object map(@NonNull DataItem dataItem, @NonNull KeyValueStore keyValueStore);

}
