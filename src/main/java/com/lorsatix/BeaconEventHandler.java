/*
 * Handles two bus events for a pair of beacon stores, pending and stored. The constructor
 * subscribes to ShutdownEvent and AppKeyChangedEvent. On shutdown, onEvent flushes both stores and
 * then closes both storage handles. On an app key change it empties each store and persists it, so
 * beacons from the old key are dropped.
 */
package com.lorsatix;

import com.appdynamics.eumagent.runtime.logging.ADLog;

public final class BeaconEventHandler implements EventBus2.EventBusSubscriber {
    final AppDynamicsConfigUpdater config;
    public final BeaconStore pendingBeacons;
    public final BeaconStore storedBeacons;

    public BeaconEventHandler(BeaconStore newPendingBeacons, BeaconStore newStoredBeacons, EventBus2 eventBus, AppDynamicsConfigUpdater configUpdater) {
        this.pendingBeacons = newPendingBeacons;
        this.storedBeacons = newStoredBeacons;
        this.config = configUpdater;
        // Registration happens in the constructor, so the handler gets events as soon as it is
        // built.
        eventBus.subscribers.register(ShutdownEvent.class, this);
        eventBus.subscribers.register(AppKeyChangedEvent.class, this);
    }

    /**
     * Events of any other type fall through both branches and are ignored.
     */
    public final void onEvent(Object event) {
        if (event instanceof ShutdownEvent) {
            this.pendingBeacons.flush();
            this.storedBeacons.flush();
            // Both flushes run before either handle is closed.
            this.pendingBeacons.storage.handle.close();
            this.storedBeacons.storage.handle.close();
        } else if (event instanceof AppKeyChangedEvent) {
            ADLog.logInfo("App key has changed, dropping older beacons.");
            BeaconStore queue = this.pendingBeacons;
            queue.beacons.clear();
            queue.persist();
            queue = this.storedBeacons;
            queue.beacons.clear();
            queue.persist();
        }
    }
}
