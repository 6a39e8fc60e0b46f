/*
 * Maps every item to a new IndentSpan built from the item's theme. The key-value store is ignored,
 * and the result is never null.
 */
package com.lorsatix;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DefaultContentMapper implements ContentMapper {

    @Override
    @Nullable
    public Object map(@NonNull DataItem dataItem, @NonNull KeyValueStore keyValueStore) {
        return new IndentSpan(dataItem.getTheme());
    }

}
