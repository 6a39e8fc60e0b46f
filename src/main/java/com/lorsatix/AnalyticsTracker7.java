package com.lorsatix;

/**
 * Class for track analytics.
 */
public class AnalyticsTracker7 implements
        AnalyticsTracker4 {

    /**
     * trackAdobeAnalytic.
     *
     * @param key key for analytic data
     */
    @Override
    public void trackAdobeAnalytic(String key) {
        // Both methods forward to the callbacks of the ChatManager singleton; nothing is recorded
        // here.
        ChatManager.getInstance().getCallbacks().trackEventAnalytic(key);
    }

    @Override
    public void trackEvents(String codeUsed, String firstTrackingParam, String secondTrackingParam) {
        ChatManager.getInstance().getCallbacks().trackEventsAnalytic(codeUsed, firstTrackingParam, secondTrackingParam);
    }
}
