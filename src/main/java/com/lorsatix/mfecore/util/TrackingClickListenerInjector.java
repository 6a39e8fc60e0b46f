/*
 * Assigns the tracker straight to a TrackingClickListener's package-visible field, so the
 * injection component can set it from outside the class.
 */
package com.lorsatix.mfecore.util;

import com.lorsatix.AdobeAnalyticsTracker;
import com.lorsatix.MembersInjector;

public final class TrackingClickListenerInjector implements MembersInjector<TrackingClickListener> {
  public static void injectTracker(TrackingClickListener instance, AdobeAnalyticsTracker tracker) {
    instance.tracker = tracker;
  }
}
