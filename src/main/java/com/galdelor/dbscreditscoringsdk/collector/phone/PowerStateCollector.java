/*
 * Records battery state into an SdkDataStore and tells subscribers when new records exist. start()
 * registers the single receiver for battery-changed broadcasts and starts a timer that notifies
 * listeners if the update flag is set. Each broadcast is handled on an AsyncTask, where
 * validateEvent decides whether the charging status flipped. Entering charging holds a pending
 * record in currentPowerState, and leaving charging stamps its EndTime and stores it. Other
 * broadcasts store a snapshot only at configured battery levels. releaseResources() tears
 * everything down and clears the singleton so getInstance builds a fresh one.
 */
package com.galdelor.dbscreditscoringsdk.collector.phone;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.AsyncTask;
import android.os.BatteryManager;
import android.util.Log;

import com.lorsatix.DataCollectionListener;
import com.lorsatix.PowerStateRecord;
import com.galdelor.dbscreditscoringsdk.SdkConfig;
import com.galdelor.dbscreditscoringsdk.storage.SdkDataStore;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.CopyOnWriteArrayList;

public class PowerStateCollector extends BroadcastReceiver {
    // longest gap between battery events while charging before a new charge record is started
    private static final long EVENT_PAIR_EXPIRY_MS = 1000 * 60 * 60 * 24;
    private static final String TAG = "PowerStateCollector";

    private static PowerStateCollector instance;
    private SdkConfig config;
    private Context context;
    /**
     * Charge record opened when charging starts; it is written to the store and cleared when
     * charging stops.
     */
    private PowerStateRecord currentPowerState;
    private SdkDataStore store;
    private boolean hasStarted;
    /**
     * Set after each stored record and cleared by the timer task before it notifies, so one
     * notification covers every record stored since the last timer run.
     */
    private boolean hasUpdates;
    /**
     * Last charging status seen by validateEvent; it starts false, so a first broadcast received
     * while charging counts as a flip.
     */
    private boolean isCharging;
    private long lastEventTime;
    private Timer updateTimer;
    private List<DataCollectionListener> callbacks;

    private PowerStateCollector(SdkConfig config, Context context, SdkDataStore store) {
        this.config = config;
        this.context = context;
        this.store = store;
        this.hasStarted = false;
        this.hasUpdates = false;
        this.isCharging = false;
        this.lastEventTime = 0;
        this.updateTimer = new Timer();
        this.callbacks = new CopyOnWriteArrayList<>();
    }

    private synchronized void clearUpdateFlag() {
        hasUpdates = false;
    }

    /**
     * Percentage rounded to the nearest whole number, e.g. level 37 with scale 50 gives 74.
     */
    private int getBatteryLevel(Intent batteryIntent) {
        int level = batteryIntent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        int scale = batteryIntent.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
        return Math.round(((float) level / (float) scale) * 100);
    }

    /**
     * Plug types other than AC, USB or wireless keep "UNSPECIFIED"; any status other than CHARGING
     * returns before the plug extra is read.
     */
    private String getChargeModeString(Intent batteryIntent) {
        String cmString = "UNSPECIFIED";
        if (!isCharging(batteryIntent)) return "NOT CHARGING";

        int cmInt = batteryIntent.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1);
        switch (cmInt) {
            case BatteryManager.BATTERY_PLUGGED_AC:
                cmString = "AC";
                break;
            case BatteryManager.BATTERY_PLUGGED_USB:
                cmString = "USB";
                break;
            case BatteryManager.BATTERY_PLUGGED_WIRELESS:
                cmString = "WIRELESS";
                break;
        }

        return cmString;
    }

    /**
     * Synchronized so concurrent first calls build one instance; later calls ignore their
     * arguments and return the existing collector.
     */
    public static synchronized PowerStateCollector getInstance(SdkConfig config, Context context) {
        if (instance == null) {
            SdkDataStore store = new SdkDataStore(context);
            instance = new PowerStateCollector(config, context, store);
        }
        return instance;
    }

    /**
     * Only BATTERY_STATUS_CHARGING counts, so full, discharging or a missing status extra (-1) all
     * read as not charging.
     */
    private boolean isCharging(Intent batteryIntent) {
        boolean charging;

        int status = batteryIntent.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
        charging = status == BatteryManager.BATTERY_STATUS_CHARGING;

        return charging;
    }

    @SuppressLint("StaticFieldLeak")
    private void mOnReceive(Context context, final Intent intent) {
        final AsyncTask<Intent, Void, Void> bg = new AsyncTask<Intent, Void, Void>() {
            @Override
            protected Void doInBackground(Intent... params) {
                try {
                    Intent batteryIntent = params[0];
                    String action = batteryIntent.getAction();
                    boolean isValidEvent = false;

                    if (action == null) return null;

                    switch (action) {
                        case Intent.ACTION_BATTERY_CHANGED:
                            isValidEvent = validateEvent(batteryIntent);
                            break;
                        default:
                            return null;
                    }

                    // No charging flip: a snapshot is stored only if the current level passes the
                    // configured threshold.
                    if (!isValidEvent) {
                        if (meetsBatteryThreshold(batteryIntent)) {
                            PowerStateRecord data = powerStateFromIntent(batteryIntent);
                            store.add(data);
                            setUpdateFlag();

                            if (SdkConfig.IsDebugMode) {
                                Log.d(TAG, String.format("[*] battery level updated: %s", data));
                            }
                        }
                    } else if (isCharging) {
                        currentPowerState = powerStateFromIntent(batteryIntent);
                        if (SdkConfig.IsDebugMode) {
                            Log.d(TAG, String.format("[*] battery charging: %s", currentPowerState));
                        }
                    } else {
                        currentPowerState.EndTime = System.currentTimeMillis();
                        store.add(currentPowerState);
                        setUpdateFlag();

                        if (SdkConfig.IsDebugMode) {
                            Log.d(TAG, String.format("[*] battery charging ended: %s", currentPowerState));
                        }

                        currentPowerState = null;
                    }
                } catch (Exception e) {
                    if (SdkConfig.IsDebugMode) {
                        Log.e(TAG, "[!] unexpected error", e);
                    }
                }

                return null;
            }
        };
        bg.execute(intent);
    }

    /**
     * An empty level list reports every level; otherwise binarySearch needs the array sorted
     * ascending, e.g. {20, 50, 80} reports 50% but not 51%.
     */
    private boolean meetsBatteryThreshold(Intent batteryIntent) {
        return config.getPowerConfig().reported_battery_levels.length == 0 ||
                Arrays.binarySearch(config.getPowerConfig().reported_battery_levels,
                        getBatteryLevel(batteryIntent)) >= 0;
    }

    private void notifySubscribers() {
        for (DataCollectionListener el : this.callbacks) {
            el.handleDataCollectedEvent(context, "power_state");
        }
    }

    private PowerStateRecord powerStateFromIntent(Intent batteryIntent) {
        PowerStateRecord data = new PowerStateRecord();
        // ID and StartTime come from two separate clock reads, so they can differ slightly.
        data.ID = System.currentTimeMillis();
        data.StartTime = System.currentTimeMillis();
        data.BatteryLevel = getBatteryLevel(batteryIntent);
        data.ChargeMode = getChargeModeString(batteryIntent);

        return data;
    }

    public synchronized static void releaseResources() {
        if (PowerStateCollector.instance != null) {
            // A cancelled Timer cannot be reused, which is why the instance is discarded and
            // getInstance must build a new one.
            instance.updateTimer.cancel();
            instance.store.close();
            try {
                // Unregistering uses the application context, matching start(); a failure is
                // caught, so the singleton is still cleared.
                instance.context.getApplicationContext().unregisterReceiver(instance);
            } catch (Exception e) {
                if (SdkConfig.IsDebugMode) {
                    Log.d(TAG, "[!] error unregistering receiver");
                }
            }
            instance.hasStarted = false;
            instance = null;
        }

        if (SdkConfig.IsDebugMode) {
            Log.d(TAG, "[*] resources released");
        }
    }

    private synchronized void setUpdateFlag() {
        this.hasUpdates = true;
    }

    /**
     * Traces: not charging then charging flips and returns true. Charging again more than 24 hours
     * after the last event starts a new session, clears the pending record and returns true.
     * Charging events at 10:00 and 10:05 return false and only move lastEventTime. The local copy
     * keeps the previous time for the gap test.
     */
    private boolean validateEvent(Intent batteryIntent) {
        boolean isCharging = isCharging(batteryIntent);
        long lastEventTime = this.lastEventTime;
        long timestamp = System.currentTimeMillis();
        if (this.isCharging != isCharging) {
            this.isCharging = !this.isCharging;
            this.lastEventTime = timestamp;
            return true;
        } else if (isCharging && (timestamp - lastEventTime) > EVENT_PAIR_EXPIRY_MS) {
            this.isCharging = true;
            this.lastEventTime = timestamp;
            this.currentPowerState = null;
            return true;
        }

        this.lastEventTime = timestamp;
        return false;
    }

    public void collect() {
        if (SdkConfig.IsDebugMode) {
            Log.d(TAG, "[*] starting power state collection");
        }

        try {
            IntentFilter filter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
            // Registering a null receiver only returns the current sticky battery intent; it
            // registers nothing.
            Intent batteryIntent = context.registerReceiver(null, filter);
            if (meetsBatteryThreshold(batteryIntent)) {
                PowerStateRecord data = powerStateFromIntent(batteryIntent);
                // StartTime -1 marks this record as a one-off snapshot rather than an event-driven
                // one.
                data.StartTime = -1;

                store.add(data);
            }
        } catch (Exception e) {
            if (SdkConfig.IsDebugMode) {
                Log.e(TAG, "[!] error checking power state info: " + e.toString());
            }
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            mOnReceive(context, intent);
        } catch (Exception e) {
            if (SdkConfig.IsDebugMode) {
                Log.e(TAG, "[!] unexpected error: " + e.toString());
            }
        }
    }

    public void start() {
        // hasStarted is set only after registration succeeds, so a failed start can be retried.
        if (this.hasStarted) return;

        TimerTask updateTask = new TimerTask() {
            @Override
            public void run() {
                if (SdkConfig.IsDebugMode) {
                    Log.d(TAG, "[*] power state update timer run, hasUpdates: " + hasUpdates);
                }
                try {
                    if (hasUpdates) {
                        clearUpdateFlag();
                        notifySubscribers();
                    }

                } catch (Exception e) {
                    if (SdkConfig.IsDebugMode) {
                        Log.e(TAG, "[!] error checking power info: " + e.toString());
                    }
                }
            }
        };
        // First run after 5 seconds, then every 60 seconds.
        this.updateTimer.schedule(updateTask, 5000, 60000);

        IntentFilter mFilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
        this.context.getApplicationContext().registerReceiver(this, mFilter);
        this.hasStarted = true;

        if (SdkConfig.IsDebugMode) {
            Log.d(TAG, "[*] monitoring power state");
        }
    }

    public void subscribe(DataCollectionListener listener) {
        // The copy-on-write list lets the timer iterate while listeners are added; duplicates are
        // not filtered, so a listener added twice is notified twice.
        this.callbacks.add(listener);
    }
}
