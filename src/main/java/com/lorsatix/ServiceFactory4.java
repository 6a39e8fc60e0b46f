/*
 * Builds an ApprovalClient as a PlayReviewManager wrapping a ContextHolder.
 */
package com.lorsatix;

import android.content.Context;

import androidx.annotation.NonNull;

public class ServiceFactory4
{

    @NonNull
    public static ApprovalClient create(@NonNull Context context)
    {
        final Context appContext = context.getApplicationContext();
        final Context finalContext;
        // Prefers the application context and falls back to the given context when
        // getApplicationContext returns null.
        if (appContext != null)
        {
            finalContext = appContext;
        } else
        {
            finalContext = context;
        }
        return new PlayReviewManager(new ContextHolder(finalContext));
    }
}
