/*
 * A Handler running on a Looper the caller supplies, which drains the pending broadcasts of one
 * LocalBroadcastManager when it receives a message whose what code is 1. Any other message goes to
 * the default Handler behaviour.
 */
package com.caldefen.android;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.caldefen.android.vguard.LocalBroadcastManager;

public final class BroadcastHandler extends Handler {
    private LocalBroadcastManager manager;

    public BroadcastHandler(LocalBroadcastManager localBroadcastManager, Looper looper) {
        super(looper);
        this.manager = localBroadcastManager;
    }

    @Override
    public final void handleMessage(Message message) {
        if (message.what != 1) {
            super.handleMessage(message);
        } else {
            LocalBroadcastManager.processPendingBroadcasts(this.manager);
        }
    }
}
