/*
 * Analytics callbacks supplied by the host: tracking by site section with optional context data, a
 * single key-value tag, and category/action/label events.
 */
package com.lorsatix.digiprime_extn;

import java.util.Map;

public interface DigiprimeExtnAnalyticsContract {

    void trackAdobeAnalytic(String siteSection, Map<String, String> contextData);
    void trackEventAnalytic(String siteSection);
    void trackAdobeAnalyticSpecificAnalytic(String key, String value);
    void trackEventsAnalytic(String category, String action, String label);
}
