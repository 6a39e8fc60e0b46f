// Stand-in for the Play in-app review library's connection to the store's review service (no
// registry here serves the library): the first task binds to the service, tasks wait until it is
// connected and then run on the binder's handler, and a released task unbinds it.
package com.lorsatix;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayList;
import java.util.List;

public final class ServiceBinder {
    private final Context context;
    private final ReviewLogger logger;
    private final Intent intent;
    private final Handler handler;
    private final List<Runnable> pendingTasks = new ArrayList<>();
    private final IBinder.DeathRecipient deathRecipient = this::onBinderDied;
    private ServiceConnection connection;
    private ResultService service;
    private boolean bound;
    private boolean binding;

    public ServiceBinder(Context context, ReviewLogger logger, Intent intent, Handler handler) {
        this.context = context;
        this.logger = logger;
        this.intent = intent;
        this.handler = handler;
    }

    public Handler getHandler() {
        return handler;
    }

    static ReviewLogger getLogger(ServiceBinder binder) {
        return binder.logger;
    }

    static Context getContext(ServiceBinder binder) {
        return binder.context;
    }

    static ResultService getService(ServiceBinder binder) {
        return binder.service;
    }

    static void setService(ServiceBinder binder, ResultService service) {
        binder.service = service;
    }

    static ServiceConnection getConnection(ServiceBinder binder) {
        return binder.connection;
    }

    static void setConnection(ServiceBinder binder, ServiceConnection connection) {
        binder.connection = connection;
    }

    static void setBound(ServiceBinder binder, boolean bound) {
        binder.bound = bound;
    }

    static void setBinding(ServiceBinder binder, boolean binding) {
        binder.binding = binding;
    }

    static List<Runnable> getPendingTasks(ServiceBinder binder) {
        return binder.pendingTasks;
    }

    /** The service is connected: its death is reported to this binder. */
    static void onServiceBound(ServiceBinder binder) {
        try {
            binder.service.asBinder().linkToDeath(binder.deathRecipient, 0);
        } catch (RemoteException e) {
            binder.logger.d("linkToDeath failed: %s", e);
        }
    }

    /** The service is let go: its death is no longer reported. */
    static void release(ServiceBinder binder) {
        if (binder.service != null) {
            binder.service.asBinder().unlinkToDeath(binder.deathRecipient, 0);
        }
    }

    /** After an unbind no task waits for the service any more. */
    static void finishUnbind(ServiceBinder binder) {
        binder.binding = false;
        binder.pendingTasks.clear();
    }

    /** Runs the task on a connected service; else binds first (once) and keeps it until connected. */
    static void runTask(ServiceBinder binder, TaskCompletionRunnable task) {
        if (binder.service != null) {
            task.run();
            return;
        }
        binder.pendingTasks.add(task);
        if (binder.binding) {
            binder.logger.d("Waiting to bind to the service.");
            return;
        }
        binder.logger.d("Initiate binding to the service.");
        binder.connection = new ServiceConnectionListener(binder, null);
        binder.binding = true;
        if (!binder.context.bindService(binder.intent, binder.connection, Context.BIND_AUTO_CREATE)) {
            binder.logger.d("Failed to bind to the service.");
            binder.binding = false;
            for (Runnable pending : binder.pendingTasks) {
                if (pending instanceof TaskCompletionRunnable) {
                    ((TaskCompletionRunnable) pending).reportError(new IllegalStateException("Failed to bind to the service."));
                }
            }
            binder.pendingTasks.clear();
        }
    }

    /** The task's result has come: the service is unbound on the handler. */
    public void releaseTask(TaskCompletionSource source) {
        handler.post(new ServiceUnbinder(this));
    }

    private void onBinderDied() {
        logger.d("reportBinderDeath");
        handler.post(() -> {
            service = null;
            bound = false;
        });
    }
}
