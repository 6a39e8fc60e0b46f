/*
 * Static entry points that return new builders: a shimmer skeleton builder bound to a view, and a
 * composite visibility builder.
 */
package com.lorsatix;

import android.view.View;

import androidx.annotation.NonNull;

public class WidgetFactory {
    @NonNull
    public static ShimmerSkeleton.ShimmerBuilder forView(View view) {
        return new ShimmerSkeleton.ShimmerBuilder(view);
    }

    @NonNull
    public static CompositeVisibility.CompositeBuilder newBuilder() {
        return new CompositeVisibility.CompositeBuilder();
    }
}
