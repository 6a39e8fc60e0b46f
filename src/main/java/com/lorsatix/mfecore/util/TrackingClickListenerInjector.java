package com.lorsatix.mfecore.util;

import com.lorsatix.AdobeAnalyticsTracker;
import com.lorsatix.gu4;

/**
 * Sets the package-private tracker field, so this injector must stay in the same package.
 */
public final class TrackingClickListenerInjector implements gu4<TrackingClickListener> {
  public static void injectTracker(TrackingClickListener instance, AdobeAnalyticsTracker tracker) {
    instance.tracker = tracker;
  }
}
