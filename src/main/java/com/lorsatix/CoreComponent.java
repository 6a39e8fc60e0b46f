package com.lorsatix;

import android.app.Application;

import com.lorsatix.mfecore.session.SessionManager;

/**
 * The host app's component as the Prime module's generated component reads it: the accessors
 * there answer with the host's shared objects.
 */
public interface CoreComponent {

    LocalePreferences getRepository();

    SessionManager getSessionManager();

    Application getApplication();

    boolean isFlagSecureEnabled();

    /** The host's analytics tracker. */
    AdobeAnalyticsTracker getAnalyticsTracker();
}
