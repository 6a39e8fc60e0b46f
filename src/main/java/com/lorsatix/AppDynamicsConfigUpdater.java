/*
 * Keeps one ServerConfig loaded from the ConfigStore at construction, merges each ServerConfig
 * event from the bus into it, and then writes the merged object back through the store. The merge
 * keeps stored values for fields the update leaves null, except h, which always follows the
 * update, and i, which is raised to at least 100. The same object is edited in place, so the
 * public serverConfig field shows merged values to readers at once. isScreenshotEnabled combines
 * that config with the local AgentConfiguration.
 */
package com.lorsatix;

import com.appdynamics.eumagent.runtime.AgentConfiguration;
import com.appdynamics.eumagent.runtime.logging.ADLog;

/**
 * Merges server-side agent configuration updates into the stored configuration.
 */
public class AppDynamicsConfigUpdater implements EventBus2.EventBusSubscriber {

    private final ConfigStore configStore;
    public final ServerConfig serverConfig;
    public final AgentConfiguration agentConfiguration;

    public AppDynamicsConfigUpdater(ConfigStore configStore, AgentConfiguration agentConfiguration, EventBus2 eventBus2) {

        this.configStore = configStore;
        // Loaded once; later updates change this object rather than reloading it from the store.
        serverConfig = configStore.a();
        this.agentConfiguration = agentConfiguration;

        // Registers for ServerConfig events; onEvent still checks the type and ignores any other
        // object it receives.
        eventBus2.a.c(ServerConfig.class, this);
    }

    @Override
    public final void onEvent(Object object) {

        if (object instanceof ServerConfig) {

            ServerConfig firebaseServerConfig = (ServerConfig) object;

            // An update without a timestamp is rejected.
            if (firebaseServerConfig.d == null)
            {
                ADLog.logAgentError("Server-side AgentConfiguration has no timestamp!");
                return;
            }

            // Timestamp can NOT be null at this point!
            serverConfig.d = firebaseServerConfig.d;

            // Fields are taken ONLY if they are set!
            if (firebaseServerConfig.c != null) {
                serverConfig.c = firebaseServerConfig.c;
            }

            if (firebaseServerConfig.a != null) {
                serverConfig.a = firebaseServerConfig.a;
            }

            if (firebaseServerConfig.b != null) {
                serverConfig.b = firebaseServerConfig.b;
            }

            if (firebaseServerConfig.e != null) {
                serverConfig.e = firebaseServerConfig.e;
            }

            if (firebaseServerConfig.f != null) {
                serverConfig.f = firebaseServerConfig.f;
            }

            if (firebaseServerConfig.g != null) {
                serverConfig.g = firebaseServerConfig.g;
            }

            if (firebaseServerConfig.j != null) {
                serverConfig.j = firebaseServerConfig.j;
            }

            if (firebaseServerConfig.k != null) {
                serverConfig.k = firebaseServerConfig.k;
            }

            if (firebaseServerConfig.l != null) {
                serverConfig.l = firebaseServerConfig.l;
            }

            if (firebaseServerConfig.m != null) {
                serverConfig.m = firebaseServerConfig.m;
            }

            if (firebaseServerConfig.n != null) {
                serverConfig.n = firebaseServerConfig.n;
            }

            if (firebaseServerConfig.o != null) {
                serverConfig.o = firebaseServerConfig.o;
            }

            if (firebaseServerConfig.p != null) {
                serverConfig.p = firebaseServerConfig.p;
            }

            // Values of 100 or below fall back to 100.
            if (firebaseServerConfig.i != null) {
                // Only values strictly above 100 are kept: 250 stays 250, while 100 or 40 are
                // stored as 100.
                if (firebaseServerConfig.i > 100) {
                    serverConfig.i = firebaseServerConfig.i;
                } else {
                    serverConfig.i = 100L;
                }
            }

            // "h" is copied even when it is null!
            serverConfig.h = firebaseServerConfig.h;

            // Persist the merged server config.
            configStore.b(serverConfig);
        }
    }

    /**
     * True only when the agent allows screenshots, the server config's a flag is set, and the
     * agent runtime's h() check returns false.
     */
    public final boolean isScreenshotEnabled() {
        return agentConfiguration.screenshotsEnabled && serverConfig.a && !com.appdynamics.eumagent.runtime.a.h();
    }
}
