package com.lorsatix;

/**
 * Tracks analytics events.
 */
public interface AnalyticsTracker {
    /**
     * Tracks an event with a label
     *
     * @param label event label
     */
    void trackEventAnalytic(String label);

    /**
     * Tracks an event with a category, action and label
     *
     * @param category event category
     * @param action   event action
     * @param label    event label
     */

    void trackEventsAnalytic(String category, String action, String label);

    /** Whether the risk profile switch is on (DigibankUtils). */
    static boolean isRiskProfileEnabled() {
        return DigibankUtils.isRiskProfileEnabled();
    }
}
