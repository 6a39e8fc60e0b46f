/*
 * Abstract holder of a context, two Clock2 sources and a non-null identifier. create is the
 * factory, passing all four to a new SessionConfigImpl.
 */
package com.lorsatix;

import android.content.Context;

import androidx.annotation.NonNull;

public abstract class SessionConfig2 {
    public abstract Context getContext();

    public abstract Clock2 getPrimarySource();

    public abstract Clock2 getSecondarySource();

    @NonNull
    public abstract String getIdentifier();

    public static SessionConfig2 create(Context context, Clock2 primarySource, Clock2 secondarySource, String identifier) {
        return new SessionConfigImpl(context, primarySource, secondarySource, identifier);
    }
}
