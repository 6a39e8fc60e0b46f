package com.lorsatix.digiprime.interfaces;

/**
 * Analytics calls the Prime module makes; the host app supplies the implementation when it
 * launches the module.
 */
public interface DigiPrimeMFEAnalyticsContract {
    void trackAdobeAnalytic(String eventText);

    void trackAdobeAnalyticSpecific(String eventText, String specificsEventText);

    void trackEvents(String category, String event, String label);
}
