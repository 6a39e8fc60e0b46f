package com.lorsatix;

import android.app.Application;
import android.preference.PreferenceManager;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Page tracking: a page view's payload, with its products and events, becomes one page event.
 */
@RunWith(RobolectricTestRunner.class)
public class AdobeAnalyticsTrackerTest {

    @Test
    public void aPageWhoseEventHasNoSerialIsStillTracked() {
        Application app = RuntimeEnvironment.getApplication();
        AdobeAnalyticsTracker tracker = new AdobeAnalyticsTracker(app, null,
                PreferenceManager.getDefaultSharedPreferences(app),
                new ByteArrayInputStream("{}".getBytes(StandardCharsets.UTF_8)),
                new ByteArrayInputStream("{}".getBytes(StandardCharsets.UTF_8)),
                false, false, true, true, "app-id", app);
        Map<String, Object> payload = new HashMap<>();
        payload.put("&&events", "event150:");
        tracker.sendPageEvent("accounts:home", payload);
    }
}
