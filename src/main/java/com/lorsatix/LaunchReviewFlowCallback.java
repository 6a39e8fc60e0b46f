/*
 * Handles the launch review flow result. When the holder has a ServiceBinder, onResult passes
 * taskSource to its releaseTask. It then logs the event. The result bundle itself is never read.
 */
package com.lorsatix;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;

class LaunchReviewFlowCallback extends ReviewCallbackStub {
    final ContextHolder manager;
    final ReviewLogger logger;
    final TaskCompletionSource taskSource;

    LaunchReviewFlowCallback(ContextHolder manager, ReviewLogger logger, TaskCompletionSource taskSource) {
        this.manager = manager;
        this.logger = logger;
        this.taskSource = taskSource;
    }

    @Override
    public void onResult(Bundle resultData) throws RemoteException {
        ServiceBinder requestManager = this.manager.serviceBinder;
        if (requestManager != null) {
            requestManager.releaseTask(this.taskSource);
        }
        this.logger.d("onGetLaunchReviewFlowInfo");
    }
}
