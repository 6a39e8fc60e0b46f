/*
 * Runnable that runs VGuardCore's context setup (access$7700) for the stored session and context,
 * then counts down the runner's latch when one is set and shuts the runner down.
 */
package com.caldefen.android;

import android.content.Context;

final class ContextSetupTask implements Runnable {
    private VGuardCore session;
    private Context context;
    private BackgroundTaskRunner initCallback;

    ContextSetupTask(VGuardCore core, Context ctx, BackgroundTaskRunner initCb) {
        session = core;
        context = ctx;
        initCallback = initCb;
    }

    @Override
    public final void run() {
        VGuardCore.access$7700(session, context);
        if (initCallback.latch != null)
            initCallback.latch.countDown();
        initCallback.shutdown();
    }
}
