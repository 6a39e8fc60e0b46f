package com.lorsatix;

import com.lorsatix.digiRM.adobe.DigiRmMFEAnalyticsContract;

import java.util.Map;

/**
 * Adapts the module's analytics calls to the listener given to DigiRmExtension.launchLanding. The
 * listener is fetched from the extension on every call, so the one passed last is used; without a
 * listener nothing is tracked.
 */
public class DigiRmLandingCallback implements DigiRmMFEAnalyticsContract {

    private final DigiRmExtension extension;

    public DigiRmLandingCallback(DigiRmExtension extension) {
        this.extension = extension;
    }

    @Override
    public void trackAdobeAnalytic(String analyticsTag) {
        DigiRmListener listener = extension.getListener();
        if (listener != null) {
            listener.trackAdobeAnalytic(analyticsTag);
        }
    }

    @Override
    public void trackAdobeAnalytic(String analyticsTag, Map<String, String> params) {
        DigiRmListener listener = extension.getListener();
        if (listener != null) {
            listener.trackAdobeAnalytic(analyticsTag, params);
        }
    }

    @Override
    public void trackEvents(String category, String action, String label) {
        DigiRmListener listener = extension.getListener();
        if (listener != null) {
            listener.trackEvents(category, action, label);
        }
    }

    @Override
    public void trackAdobeAnalyticSpecific(String analyticsTag, String steps) {
        DigiRmListener listener = extension.getListener();
        if (listener != null) {
            listener.trackAdobeAnalyticSpecific(analyticsTag, steps);
        }
    }
}
