/*
 * Supplies a Boolean by calling provideReadyState on the given ServiceModule2 each time get runs;
 * nothing is cached between calls.
 */
package com.lorsatix;

public final class ReadyStateProvider implements DaggerFactory<Boolean> {
    private final ServiceModule2 source;

    public ReadyStateProvider(ServiceModule2 serviceModule2) {
        this.source = serviceModule2;
    }

    public static ReadyStateProvider create(ServiceModule2 serviceModule2) {
        return new ReadyStateProvider(serviceModule2);
    }

    public static boolean readEnabled(ServiceModule2 serviceModule2) {
        return serviceModule2.provideReadyState();
    }

    @Override
    public Boolean get() {
        // The primitive result is autoboxed to Boolean for the factory interface.
        return readEnabled(this.source);
    }
}
