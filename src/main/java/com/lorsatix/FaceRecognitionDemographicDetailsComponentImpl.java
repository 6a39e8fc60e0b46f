package com.lorsatix;

import android.app.Application;

/**
 * Base of the app's analytics module (ComponentModule): it provides the lifecycle observer that
 * ComponentModule's tracker is handed to.
 */
public class FaceRecognitionDemographicDetailsComponentImpl {

    public AnalyticsLifecycleObserver provideAnalyticsLifecycleObserver(Application application) {
        return new AnalyticsLifecycleObserver(application);
    }
}
