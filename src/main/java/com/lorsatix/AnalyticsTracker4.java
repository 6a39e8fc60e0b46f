/*
 * Declares two tracking calls: one takes three event strings, the other a single string.
 */
package com.lorsatix;

public interface AnalyticsTracker4 {
    void trackEvents(String event, String event1, String event2);

    void trackAdobeAnalytic(String event);
}
