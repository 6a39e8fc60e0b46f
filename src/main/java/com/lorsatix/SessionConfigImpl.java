package com.lorsatix;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * The value class behind {@link SessionConfig2#create}: the context, the two clocks and the
 * identifier, compared by value.
 */
final class SessionConfigImpl extends SessionConfig2 {
    private final Context context;
    private final Clock2 primarySource;
    private final Clock2 secondarySource;
    private final String identifier;

    SessionConfigImpl(Context context, Clock2 primarySource, Clock2 secondarySource, String identifier) {
        if (context == null) {
            throw new NullPointerException("Null context");
        }
        this.context = context;
        if (primarySource == null) {
            throw new NullPointerException("Null primarySource");
        }
        this.primarySource = primarySource;
        if (secondarySource == null) {
            throw new NullPointerException("Null secondarySource");
        }
        this.secondarySource = secondarySource;
        if (identifier == null) {
            throw new NullPointerException("Null identifier");
        }
        this.identifier = identifier;
    }

    @Override
    public Context getContext() {
        return this.context;
    }

    @Override
    public Clock2 getPrimarySource() {
        return this.primarySource;
    }

    @Override
    public Clock2 getSecondarySource() {
        return this.secondarySource;
    }

    @NonNull
    @Override
    public String getIdentifier() {
        return this.identifier;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SessionConfig2)) {
            return false;
        }
        SessionConfig2 that = (SessionConfig2) o;
        return this.context.equals(that.getContext()) && this.primarySource.equals(that.getPrimarySource())
                && this.secondarySource.equals(that.getSecondarySource()) && this.identifier.equals(that.getIdentifier());
    }

    @Override
    public int hashCode() {
        return (((this.context.hashCode() ^ 1000003) * 1000003 ^ this.primarySource.hashCode()) * 1000003
                ^ this.secondarySource.hashCode()) * 1000003 ^ this.identifier.hashCode();
    }

    @Override
    public String toString() {
        return "SessionConfig2{context=" + this.context + ", primarySource=" + this.primarySource
                + ", secondarySource=" + this.secondarySource + ", identifier=" + this.identifier + "}";
    }
}
