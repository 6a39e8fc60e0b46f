/*
 * Dagger factory that yields a Boolean by asking the given ServiceModule2 for isEnabled on every
 * get call, with nothing cached between calls.
 */
package com.lorsatix;

import dagger.internal.Factory;

public final class EnabledStateProvider implements Factory<Boolean>
{
    private final ServiceModule2 source;

    public EnabledStateProvider(ServiceModule2 source)
    {
        this.source = source;
    }

    public static EnabledStateProvider create(ServiceModule2 source)
    {
        return new EnabledStateProvider(source);
    }

    public static boolean isEnabled(ServiceModule2 instance) {
        return instance.isEnabled();
    }

    @Override
    public Boolean get() {
        return isEnabled(source);
    }
}
