package com.lorsatix;

/**
 * Tracks analytics events and screens.
 */

public interface AnalyticsTracker8 {

    /**
     * Parameters are screen, event name and then value, all plain strings.
     */
    void trackEvents(String screenName, String eventName, String eventValue);

    void trackAdobeAnalytic(String screenName);
}
