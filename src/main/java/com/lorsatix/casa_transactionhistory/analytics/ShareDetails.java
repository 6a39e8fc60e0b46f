package com.lorsatix.casa_transactionhistory.analytics;

public interface ShareDetails {

    /**
     * Track an event
     *
     * @param eventKey - the event key
     */
    void trackEvent(String eventKey);

    /**
     * Reports that a screen was shown, identified by its screen name.
     */
    void trackEventScreen(String screenName);
}
