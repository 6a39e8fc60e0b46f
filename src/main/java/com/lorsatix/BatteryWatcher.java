package com.lorsatix;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Handler;

/**
 * Watches battery state and invokes a callback after 5 minutes of being on battery power.
 */
public final class BatteryWatcher {

    private final BroadcastReceiver batteryReceiver;
    private final Context context;
    private Runnable callback;
    private boolean onBattery;
    private boolean registered = false;
    private Handler handler;

    /**
     * Creates a new battery watcher.
     *
     * @param context the context used to register the receiver
     * @param callback the callback to invoke after 5 minutes on battery power
     */
    public BatteryWatcher(Context context, Runnable callback) {
        this.context = context;
        this.callback = callback;
        batteryReceiver = new BatteryReceiver();
        // The no-argument Handler binds to the creating thread's Looper, so construction must
        // happen on a thread that has one.
        this.handler = new Handler();
    }

    /**
     * Cancels any pending callbacks and messages on the handler.
     */
    private void cancelPending() {
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Updates the on-battery state and reschedules the callback if registered.
     *
     * @param onBattery true if device is on battery power
     */
    private void setOnBattery(boolean onBattery) {
        this.onBattery = onBattery;
        // Before start(), the state is recorded but nothing is scheduled.
        if (registered) {
            schedule();
        }
    }

    /**
     * Registers the battery receiver if not already registered.
     */
    private void register() {
        if (!registered) {
            context.registerReceiver(batteryReceiver,
                    new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
            registered = true;
        }
    }

    /**
     * Unregisters the battery receiver if registered.
     */
    private void unregister() {
        if (registered) {
            context.unregisterReceiver(batteryReceiver);
            registered = false;
        }
    }

    /**
     * Schedules the callback after 5 minutes if on battery power.
     */
    public void schedule() {
        // Every battery broadcast restarts the wait. The callback fires only after five minutes
        // without a new update while on battery.
        cancelPending();
        if (onBattery) {
            // 5 * 60 * 1000 = 300000 ms.
            handler.postDelayed(callback, 5 * 60 * 1000);
        }
    }

    /**
     * Stops the watcher and unregisters the receiver.
     */
    public void stop() {
        // Clearing with null also drops posted setOnBattery runnables that have not run yet.
        cancelPending();
        unregister();
    }

    /**
     * Starts the watcher and registers the receiver.
     */
    public void start() {
        register();
        schedule();
    }

    private final class BatteryReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (Intent.ACTION_BATTERY_CHANGED.equals(intent.getAction())) {
                // EXTRA_PLUGGED is 0 on battery. A missing extra defaults to -1, which also counts
                // as on battery.
                final boolean onBattery = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1) <= 0;
                // Posting keeps state changes on the handler's thread, the same thread that
                // schedules and cancels the callback.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        setOnBattery(onBattery);
                    }
                });
            }
        }
    }
}
