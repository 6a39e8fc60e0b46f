package com.lorsatix;

import android.app.Application;
import android.content.Context;

import com.lorsatix.mfecore.session.SessionManager;

/**
 * The application module of AppComponent4: the Application, its context, the session manager
 * and the build's boolean bindings, all given by the application when it builds the component.
 */
public class ServiceModule2 {
    private final Application application;
    private final boolean debugBuild;
    private final boolean flagSecure;
    private final boolean flag;

    /**
     * debugBuild is the "buildType" binding (logging, tracker debug); flagSecure the
     * "flagSecure" binding; flag the component's third boolean binding, which nothing in the
     * component reads.
     */
    public ServiceModule2(Application application, boolean debugBuild, boolean flagSecure, boolean flag) {
        this.application = application;
        this.debugBuild = debugBuild;
        this.flagSecure = flagSecure;
        this.flag = flag;
    }

    Application provideApplication() {
        return application;
    }

    Context provideApplicationContext() {
        return application.getApplicationContext();
    }

    boolean provideReadyState() {
        return debugBuild;
    }

    boolean isEnabled() {
        return flagSecure;
    }

    boolean e() {
        return flag;
    }

    SessionManager provideSessionManager(Context context) {
        return new SessionManager(context);
    }
}
