/*
 * Subclasses supply computeValue, which derives one object from the buffer's selection, the
 * buffer's position and the node. handle passes that object to SpanUtils.setSpans over the node's
 * start-to-end range in the buffer's builder.
 */
package com.lorsatix;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Applies the object computed for a node as a span over the node's range.
 */
public abstract class SpanRenderer extends ChildNodeHandler {

    @Override
    public void handle(@NonNull ContentBuffer buffer, @NonNull RouteHandler collection,
                       @NonNull XmlNode node) {

        Object computed = computeValue(buffer.getSelection(), buffer.getPosition(), node);

        // A null from computeValue skips the node and leaves the builder untouched.
        if (computed != null) {
            SpanUtils.setSpans(
                    buffer.builder(),
                    computed,
                    node.start(),
                    node.end()
            );
        }
    }

    @Nullable
    public abstract Object computeValue(@NonNull DataItem dataContext, @NonNull KeyValueStore extra,
                                        @NonNull XmlNode xmlChild);
}
