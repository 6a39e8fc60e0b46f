/*
 * Runnable that calls VGuardCore.setupGlobals with the stored context, then counts down the
 * runner's latch when one is set and shuts the runner down.
 */
package com.caldefen.android;

import android.content.Context;

final class InitializeTask implements Runnable
{
    private BackgroundTaskRunner initCallback;
    private Context context;

    InitializeTask(Context ctx, BackgroundTaskRunner initCb)
    {
        context = ctx;
        initCallback = initCb;
    }

    @Override
    public final void run()
    {
        VGuardCore.setupGlobals(context);
        if(initCallback.latch != null)
            initCallback.latch.countDown();
        initCallback.shutdown();
    }
}
