package com.lorsatix.mfecore.util;

import androidx.annotation.Nullable;

import com.lorsatix.AdobeAnalyticsTracker;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * Members injector of TrackingClickListener: sets its @Inject tracker field.
 */
public final class ItemBuilderConfig implements MembersInjector<TrackingClickListener> {
    private final Provider<AdobeAnalyticsTracker> trackerProvider;

    public ItemBuilderConfig(Provider<AdobeAnalyticsTracker> trackerProvider) {
        this.trackerProvider = trackerProvider;
    }

    public static MembersInjector<TrackingClickListener> create(Provider<AdobeAnalyticsTracker> trackerProvider) {
        return new ItemBuilderConfig(trackerProvider);
    }

    @Override
    public void injectMembers(TrackingClickListener instance) {
        injectMembers(instance, trackerProvider.get());
    }

    public static void injectMembers(TrackingClickListener instance, @Nullable AdobeAnalyticsTracker tracker) {
        instance.tracker = tracker;
    }
}
