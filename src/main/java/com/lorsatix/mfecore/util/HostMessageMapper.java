package com.lorsatix.mfecore.util;

import androidx.annotation.Nullable;

import com.lorsatix.AdobeAnalyticsTracker;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * Members injector of ViewTrackerBase: sets its @Inject tracker field.
 */
public final class HostMessageMapper implements MembersInjector<ViewTrackerBase> {
    private final Provider<AdobeAnalyticsTracker> trackerProvider;

    public HostMessageMapper(Provider<AdobeAnalyticsTracker> trackerProvider) {
        this.trackerProvider = trackerProvider;
    }

    public static MembersInjector<ViewTrackerBase> create(Provider<AdobeAnalyticsTracker> trackerProvider) {
        return new HostMessageMapper(trackerProvider);
    }

    @Override
    public void injectMembers(ViewTrackerBase instance) {
        injectMembers(instance, trackerProvider.get());
    }

    public static void injectMembers(ViewTrackerBase instance, @Nullable AdobeAnalyticsTracker tracker) {
        instance.tracker = tracker;
    }
}
