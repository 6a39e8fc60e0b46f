/*
 * Maps every data item to a new TextStyleSpan made from its theme; the store is not read.
 */
package com.lorsatix;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TextStyleSpanMapper implements ContentMapper {
    @Override
    @Nullable
    public Object map(@NonNull DataItem dataItem, @NonNull KeyValueStore keyValueStore) {
        return new TextStyleSpan(dataItem.getTheme());
    }
}
