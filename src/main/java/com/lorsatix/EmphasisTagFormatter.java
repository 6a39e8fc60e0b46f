/*
 * Span renderer for the tags i, em, cite and dfn. Each one is rendered with whatever ContentMapper
 * the data item has registered for the commonmark Emphasis node.
 */
package com.lorsatix;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Arrays;
import java.util.Collection;

import org.commonmark.node.Emphasis;

public class EmphasisTagFormatter extends SpanRenderer {
    @Override // com.lorsatix.SpanRenderer
    @NonNull
    public Collection<String> getHandledNames() {
        // Adding a name here sends that tag to the same Emphasis mapper.
        return Arrays.asList("i", "em", "cite", "dfn");
    }

    @Override // com.lorsatix.SpanRenderer
    @Nullable
    public Object computeValue(@NonNull DataItem dataItem, @NonNull KeyValueStore keyValueStore, @NonNull XmlNode xmlNode) {
        // The lookup is keyed only by Emphasis.class, so all four tags share one mapper, and
        // xmlNode plays no part in the result.
        ContentMapper contentMapper = dataItem.getMappers().get(Emphasis.class);
        // With no mapper registered for Emphasis, the tag yields null instead of a value.
        if (contentMapper == null) {
            return null;
        }
        return contentMapper.map(dataItem, keyValueStore);
    }
}
