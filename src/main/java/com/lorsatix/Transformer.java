package com.lorsatix;

/**
 * Transforms an {@link AnalyticsEvent} into a modified or newly built {@link AnalyticsEvent}.
 */
public interface Transformer {
    /**
     * Returns the event to use in place of item, either item itself or a new one.
     */
    AnalyticsEvent transform(AnalyticsEvent item);
}
