/*
 * Creates an AdobeAnalyticsTracker3 from the session and application, registers it with the
 * lifecycle observer, and returns that same instance.
 */
package com.lorsatix;

import android.app.Application;

public class ComponentModule extends FaceRecognitionDemographicDetailsComponentImpl {
    public AdobeAnalyticsTracker3 provideAnalyticsTracker(AppExecutors2 session, Application application, AnalyticsLifecycleObserver analyticsLifecycleObserver) {
        AdobeAnalyticsTracker3 adobeAnalyticsTracker = new AdobeAnalyticsTracker3(session, application);
        analyticsLifecycleObserver.setBaseAnalytics(adobeAnalyticsTracker);
        return adobeAnalyticsTracker;

    }
}
