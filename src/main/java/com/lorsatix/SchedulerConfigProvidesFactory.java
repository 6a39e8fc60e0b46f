/*
 * Dagger-style provider that builds the scheduler config on each get() call by handing a Clock2
 * from its provider to SchedulerConfigModule.provideSchedulerConfig.
 */
package com.lorsatix;

import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class SchedulerConfigProvidesFactory implements DependencyProvider<SchedulerConfigBase> {

    private final Provider<Clock2> clockProvider;

    public SchedulerConfigProvidesFactory(Provider<Clock2> clockProvider) {
        this.clockProvider = clockProvider;
    }

    public static SchedulerConfigBase provideSchedulerConfig(Clock2 clock) {
        // checkNotNull throws with this message if the module method returns null, so callers
        // never receive null.
        return Preconditions.checkNotNull(SchedulerConfigModule.provideSchedulerConfig(clock), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static SchedulerConfigProvidesFactory create(Provider<Clock2> clockProvider) {
        return new SchedulerConfigProvidesFactory(clockProvider);
    }

    @Override
    public SchedulerConfigBase get() {
        return provideSchedulerConfig(clockProvider.get());
    }
}
