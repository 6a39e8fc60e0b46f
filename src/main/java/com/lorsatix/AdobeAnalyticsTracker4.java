/*
 * Forwards each tracking call, with its arguments unchanged, to the analytics object held by the
 * AnalyticsProvider singleton.
 */
package com.lorsatix;

import android.content.Context;

/**
 * Channel for tracking the Adobe Analytics events, activities, data etc.
 */

public class AdobeAnalyticsTracker4 implements AnalyticsTracker5 {

    @Override
    public void collectData(Context context, String memNo) {
        // The provider and its analytics object are looked up on every call rather than cached, so
        // each call reaches whatever instance the provider holds at that moment.
        AnalyticsProvider.getInstance().getAnalytics().collectData(context, memNo);
    }

    @Override
    public void trackAdobeAnalytic(String activityName) {
        AnalyticsProvider.getInstance().getAnalytics().trackEventAnalytic(activityName);
    }

    @Override
    public void trackAdobeSpecificAction(String category, String conversion, String productSelection) {
        AnalyticsProvider.getInstance().getAnalytics().trackAdobeSpecificActionAnalytic(category, conversion, productSelection);
    }

    @Override
    public void trackEvents(String category, String purchaseAmount, String label) {
        AnalyticsProvider.getInstance().getAnalytics().trackEventsAnalytic(category, purchaseAmount, label);
    }

}
