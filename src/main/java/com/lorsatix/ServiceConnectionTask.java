/*
 * Runs once the review service connects: stores the interface wrapped from the binder on the
 * listener's owner, signals the bind, clears the binding flag, and then runs the queued tasks.
 */
package com.lorsatix;

import android.os.IBinder;

import java.util.List;

final class ServiceConnectionTask extends TaskCompletionRunnable {

    final IBinder binder;
    final ServiceConnectionListener owner;

    ServiceConnectionTask(ServiceConnectionListener serviceConnectionListener, IBinder iBinder) {
        super();
        this.owner = serviceConnectionListener;
        this.binder = iBinder;
    }

    @Override
    public final void execute() {
        // The service is set before the queued tasks run, so they can use it.
        ServiceBinder.setService(this.owner.owner, InAppReviewServiceStub.asInterface(this.binder));
        ServiceBinder.onServiceBound(this.owner.owner);
        ServiceBinder.setBinding(this.owner.owner, false);
        for (Runnable next : ServiceBinder.getPendingTasks(this.owner.owner)) {
            next.run();
        }
        // Cleared after the loop, so the list is not changed while it is iterated.
        ServiceBinder.getPendingTasks(this.owner.owner).clear();
    }
}
