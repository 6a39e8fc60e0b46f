package com.lorsatix;

public final class PassThroughHelper {

    /** Returns the item unchanged. */
    public static AnalyticsEvent passThrough(Transformer downstream, AnalyticsEvent item) {
        // downstream is never used, so the same instance comes back.
        return item;
    }
}
