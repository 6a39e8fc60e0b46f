package com.lorsatix;

import android.content.Context;

/**
 * Analytics channel that the investment dashboard module is configured with (see
 * MfeHost.configure).
 */
public interface AnalyticsTracker5 {

    void collectData(Context context, String memNo);

    void trackAdobeAnalytic(String activityName);

    void trackAdobeSpecificAction(String category, String conversion, String productSelection);

    void trackEvents(String category, String purchaseAmount, String label);
}
