package com.caldefen.android.vguard;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;

import com.caldefen.android.BroadcastHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Broadcasts inside the process: receivers registered here get the intents sent here, on the
 * main thread, through BroadcastHandler.
 */
public final class LocalBroadcastManager {

    private static final Object LOCK = new Object();
    private static LocalBroadcastManager instance;

    private final Context appContext;
    private final Map<BroadcastReceiver, List<IntentFilter>> receivers = new HashMap<>();
    private final List<Intent> pending = new ArrayList<>();
    private final Handler handler;

    private LocalBroadcastManager(Context context) {
        this.appContext = context;
        this.handler = new BroadcastHandler(this, context.getMainLooper());
    }

    public static LocalBroadcastManager getInstance(Context context) {
        synchronized (LOCK) {
            if (instance == null) {
                instance = new LocalBroadcastManager(context.getApplicationContext());
            }
            return instance;
        }
    }

    public void registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        synchronized (receivers) {
            List<IntentFilter> filters = receivers.get(receiver);
            if (filters == null) {
                filters = new ArrayList<>(1);
                receivers.put(receiver, filters);
            }
            filters.add(filter);
        }
    }

    public void unregisterReceiver(BroadcastReceiver receiver) {
        synchronized (receivers) {
            receivers.remove(receiver);
        }
    }

    /** Queues the intent for the receivers whose filters match; false when none does. */
    public boolean sendBroadcast(Intent intent) {
        synchronized (receivers) {
            if (matchingReceivers(intent).isEmpty()) {
                return false;
            }
            pending.add(intent);
            if (!handler.hasMessages(1)) {
                handler.sendEmptyMessage(1);
            }
            return true;
        }
    }

    private List<BroadcastReceiver> matchingReceivers(Intent intent) {
        List<BroadcastReceiver> matched = new ArrayList<>();
        String type = intent.resolveTypeIfNeeded(appContext.getContentResolver());
        for (Map.Entry<BroadcastReceiver, List<IntentFilter>> entry : receivers.entrySet()) {
            for (IntentFilter filter : entry.getValue()) {
                if (filter.match(intent.getAction(), type, intent.getScheme(), intent.getData(),
                        intent.getCategories(), "LocalBroadcastManager") >= 0) {
                    matched.add(entry.getKey());
                    break;
                }
            }
        }
        return matched;
    }

    /** Delivers the queued intents; called on the main thread by BroadcastHandler. */
    public static void processPendingBroadcasts(LocalBroadcastManager manager) {
        while (true) {
            List<Intent> intents;
            synchronized (manager.receivers) {
                if (manager.pending.isEmpty()) {
                    return;
                }
                intents = new ArrayList<>(manager.pending);
                manager.pending.clear();
            }
            for (Intent intent : intents) {
                List<BroadcastReceiver> targets;
                synchronized (manager.receivers) {
                    targets = manager.matchingReceivers(intent);
                }
                for (Iterator<BroadcastReceiver> it = targets.iterator(); it.hasNext(); ) {
                    BroadcastReceiver receiver = it.next();
                    synchronized (manager.receivers) {
                        if (!manager.receivers.containsKey(receiver)) {
                            continue;
                        }
                    }
                    receiver.onReceive(manager.appContext, intent);
                }
            }
        }
    }
}
