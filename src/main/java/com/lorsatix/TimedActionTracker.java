package com.lorsatix;

/**
 * Analytics calls that the chat module makes on its host: a page view and an event with up to
 * two tracking parameters.
 */
public interface TimedActionTracker {
    void trackEventAnalytic(String page);

    void trackEventsAnalytic(String message, String action, String param);
}
