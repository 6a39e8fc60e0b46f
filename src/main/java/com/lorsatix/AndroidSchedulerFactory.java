/*
 * Reports whether the caller runs on the main thread, and creates EventDispatchHandler tasks bound
 * to the main Looper.
 */
package com.lorsatix;

import android.os.Looper;

public class AndroidSchedulerFactory implements TaskFactory {

    @Override
    public boolean isReady() {
        return Looper.getMainLooper() == Looper.myLooper();
    }

    @Override
    public ResultCallback3 createTask(EventBus3 eventBus) {
        return new EventDispatchHandler(eventBus, Looper.getMainLooper(), 10);
    }
}
