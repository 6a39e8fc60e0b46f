package com.lorsatix;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Holds LinkedNode items addressed by index and also acts as an EventVisitor.
 */
public interface ContentBuffer extends EventVisitor {

    /**
     * Creator of instances of {@link ContentBuffer}.
     */
    interface ContentBufferFactory {

        /**
         * Returns the factory so registrations can be chained. The listener may be null.
         */
        @NonNull
        <N extends LinkedNode> ContentBufferFactory registerListener(
                @NonNull Class<N> nodeClass,
                @Nullable ContentBufferListener<? super N> listener
        );

        @NonNull ContentBuffer createBuffer(
                @NonNull DataItem item,
                @NonNull KeyValueStore buffer
        );

    }

    /**
     * Callback that receives a node of type {@code N} together with the {@link ContentBuffer}.
     * @param <N>    the kind of node this listener receives.
     */
    interface ContentBufferListener<N extends LinkedNode> {

        void onChanged(@NonNull ContentBuffer buffer, @NonNull N node);

    }

    int length();

    void clear();

    @NonNull ComponentBuilder builder();

    @NonNull DataItem getSelection();

    @NonNull KeyValueStore getPosition();

    boolean containsItem(@NonNull LinkedNode item);

    <N extends LinkedNode> void insertAt(@NonNull N node, int where);

    void appendItem(@NonNull LinkedNode item);

    /**
     * value may be null.
     */
    void setAt(int index, @Nullable Object value);

    void prepareUpdate();

    void finishUpdate();
}
