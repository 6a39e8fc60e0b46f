/*
 * TaskCompletionRunnable tied to a TaskCompletionSource. Its execute passes the owner
 * ServiceBinder and the next runnable to ServiceBinder.runTask.
 */
package com.lorsatix;

import com.google.android.gms.tasks.TaskCompletionSource;

final class TaskSuccessCallback extends TaskCompletionRunnable {
    final ServiceBinder owner;
    final TaskCompletionRunnable next;

    TaskSuccessCallback(ServiceBinder owner, TaskCompletionSource source, TaskCompletionRunnable thread) {
        super(source);
        this.owner = owner;
        this.next = thread;
    }

    @Override
    public final void execute() {
      ServiceBinder.runTask(this.owner, this.next);
   }
}
