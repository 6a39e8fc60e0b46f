/*
 * Maps a DataItem to a HeadingUnderlineSpan built from the item's theme and the heading level
 * required from the props store.
 */
package com.lorsatix;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemFactory implements ContentMapper {

    @Nullable
    @Override
    public Object map(@NonNull DataItem item, @NonNull KeyValueStore props) {
        return new HeadingUnderlineSpan(
                item.getTheme(),
                MarkdownKeys.headingLevel.require(props)
        );
    }
}
