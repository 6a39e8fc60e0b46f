package com.lorsatix;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A {@link ContentMapper} that wraps the item's content in a {@link ResponseModel}
 *
 */
public class ResponseFactory implements ContentMapper {
    /**
     * Always returns a non-null model; requestProperties is not consulted.
     */
    @Nullable
    @Override
    public Object map(@NonNull DataItem item, @NonNull KeyValueStore requestProperties) {
        return new ResponseModel(item.getContent());
    }
}
