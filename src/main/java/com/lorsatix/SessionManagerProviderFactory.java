package com.lorsatix;

import com.lorsatix.mfecore.session.SessionManager;

/**
 * Dagger factory for the app's SessionManager, built on the application context. The service
 * module has no provides method for it; each get() makes a new SessionManager, and the component
 * keeps one by wrapping this factory in a ScopedProvider.
 */
public final class SessionManagerProviderFactory implements DaggerFactory<SessionManager> {
    private SessionManagerProviderFactory() {
    }

    public static SessionManagerProviderFactory create(ServiceModule module) {
        return new SessionManagerProviderFactory();
    }

    @Override
    public SessionManager get() {
        return new SessionManager(AppContext2.appContext);
    }
}
