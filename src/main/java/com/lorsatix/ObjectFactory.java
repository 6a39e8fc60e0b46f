/*
 * Maps every item to a fresh ItalicSpan, ignoring both the data item and the store.
 */
package com.lorsatix;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ObjectFactory implements ContentMapper {
    @Nullable
    @Override
    public Object map(@NonNull DataItem dataItem,
                      @NonNull KeyValueStore store) {
        return new ItalicSpan();
    }
}
