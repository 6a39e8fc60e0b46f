package com.lorsatix;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;

/**
 * Returns Glide's request manager for the context cast to GlideRequests; the cast throws if Glide
 * returns another type.
 */
public final class GlideRequestsProvider {

    @NonNull
    public static GlideRequests getGlideRequests(@NonNull Context context) {
        return (GlideRequests) Glide.with(context);
    }
}
