package com.lorsatix;

import java.util.Map;

/**
 * The host screen that launched the relationship-manager module: it receives the module's
 * analytics, which DigiRmLandingCallback hands on from the module's screens.
 */
public interface DigiRmListener {

    void trackAdobeAnalytic(String analyticsTag);

    void trackAdobeAnalytic(String analyticsTag, Map<String, String> params);

    void trackEvents(String category, String action, String label);

    void trackAdobeAnalyticSpecific(String analyticsTag, String steps);
}
