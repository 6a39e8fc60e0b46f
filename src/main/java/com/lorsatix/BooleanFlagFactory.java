/*
 * Supplies a Boolean by asking the wrapped ServiceModule2 on every get call, while the static
 * resolveFlag does the same lookup without a factory instance.
 */
package com.lorsatix;

public final class BooleanFlagFactory implements DaggerFactory<Boolean> {
    private final ServiceModule2 source;

    public BooleanFlagFactory(ServiceModule2 endpoint) {
        this.source = endpoint;
    }

    public static BooleanFlagFactory create(ServiceModule2 endpoint) {
        return new BooleanFlagFactory(endpoint);
    }

    public static boolean resolveFlag(ServiceModule2 endpoint) {
        return endpoint.e();
    }

    @Override
    public Boolean get() {
        // Boxes the primitive result, and Boolean.valueOf returns the shared TRUE or FALSE
        // instance.
        return Boolean.valueOf(resolveFlag(source));
    }
}
