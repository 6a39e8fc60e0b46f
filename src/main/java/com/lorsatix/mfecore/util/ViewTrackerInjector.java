/*
 * Assigns the tracker straight to a ViewTrackerBase's package-visible field, so the injection
 * component can set it from outside the class.
 */
package com.lorsatix.mfecore.util;

import com.lorsatix.AdobeAnalyticsTracker;
import com.lorsatix.MembersInjector;

public final class ViewTrackerInjector implements MembersInjector<ViewTrackerBase> {
  public static void injectTracker(ViewTrackerBase instance, AdobeAnalyticsTracker tracker) {
    instance.tracker = tracker;
  }
}
