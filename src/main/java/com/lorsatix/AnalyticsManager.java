package com.lorsatix;

/**
 * Analytics side of the screens (AppBaseActivity, AppBaseFragment, AppDialogFragment). The shared
 * analytics state is in Companion: the AdobeAnalyticsTracker3 the app sets up at start and the
 * look-up of a screen's tracking data in its configuration. AnalyticsHelper holds the screens'
 * shared tracking steps. INSTANCE, instance and tracker are the same object as Companion.
 */
public interface AnalyticsManager {

    Shared Companion = new Shared();

    Shared INSTANCE = Companion;

    Shared instance = Companion;

    Shared tracker = Companion;

    void trackEventWithParam(String key, Object value);

    void trackWithVbOnly(String screenName, AnalyticsEvent event);

    void trackWithContext(AnalyticsEvent event);

    /** Sends a CTA event as button data to the tracker, when one is set up. */
    default void trackCtaData(AnalyticsEvent event) {
        AdobeAnalyticsTracker3 current = Companion.getTracker();
        if (current != null && event != null) {
            current.trackButtonData(event);
        }
    }

    final class Shared {

        private volatile AdobeAnalyticsTracker3 analyticsTracker;

        Shared() {
        }

        public AdobeAnalyticsTracker3 getTracker() {
            return analyticsTracker;
        }

        /**
         * Set by whoever builds the tracker when the app starts; until then no event is found
         * and nothing is tracked.
         */
        public void setTracker(AdobeAnalyticsTracker3 tracker) {
            this.analyticsTracker = tracker;
        }

        /**
         * The tracking data configured for the screen or event name (matched ignoring case), or a
         * new event of that name when there is none or no tracker yet: the screens fill in the
         * event they are given at once.
         */
        public AnalyticsEvent createEvent(String name) {
            AdobeAnalyticsTracker3 current = analyticsTracker;
            AnalyticsEvent event = current != null ? current.findScreenData(name) : null;
            if (event == null) {
                event = new AnalyticsEvent();
                event.setScreenName(name);
            }
            return event;
        }

        /** As createEvent: most callers set the event's fields at once. */
        public AnalyticsEvent getEvent(String name) {
            return createEvent(name);
        }

        public AnalyticsEvent getScreenEvent(String screenName) {
            return createEvent(screenName);
        }

        public AnalyticsEvent buildEvent(String name) {
            return createEvent(name);
        }

        /** The event with the tracker's default data applied; as given while there is no tracker. */
        public AnalyticsEvent buildEvent(AnalyticsEvent event) {
            AdobeAnalyticsTracker3 current = analyticsTracker;
            return current != null && event != null ? current.applyDefaultData(event) : event;
        }

        public AnalyticsEvent newEvent(String name) {
            return createEvent(name);
        }

        public AnalyticsEvent createPageEvent(String name) {
            return createEvent(name);
        }

        public AnalyticsEvent getAnalyticsModel(String name) {
            return createEvent(name);
        }

        public void trackEvent(String eventName) {
            AdobeAnalyticsTracker3 current = analyticsTracker;
            if (current != null) {
                current.trackAutoTagButton(eventName);
            }
        }

        public void trackPageAction(AnalyticsEvent event, String pageName) {
            AdobeAnalyticsTracker3 current = analyticsTracker;
            if (current != null) {
                current.trackAnalyticsData(event, pageName);
            }
        }

        /**
         * On logout: forgets the session, user and device values set for the signed-in user.
         */
        public void reset() {
            AdobeAnalyticsTracker3 current = analyticsTracker;
            if (current != null) {
                current.setCustomPageName(null);
                current.setCustomPageType(null);
                current.setCustomSectionName(null);
            }
        }
    }
}
