/*
 * Package-private factory that returns a new ServiceClient built from the context, event store and
 * config.
 */
package com.lorsatix;

import android.content.Context;

public abstract class ServiceFactory3 {
    static TransportScheduler create(Context context, EventStore eventStore, SchedulerConfigBase config, Clock2 clock) {
        return new ServiceClient(context, eventStore, config);
    }
}
