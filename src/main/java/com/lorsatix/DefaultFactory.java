/*
 * Maps any data item and key-value store to a newly constructed BoldTextSpan, ignoring both
 * inputs.
 */
package com.lorsatix;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DefaultFactory implements ContentMapper {

    @Nullable
    @Override
    public BoldTextSpan map(@NonNull DataItem dataItem, @NonNull KeyValueStore keyValueStore) {
        return new BoldTextSpan();
    }
}
