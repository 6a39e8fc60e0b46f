package com.lorsatix

import android.util.Log

/**
 * Records the messages that the chat forwards to a service (MfeMessageForwarder's default sink).
 */
class DeepLinkTracker {
    companion object {
        private const val TAG = "DeepLinkTracker"

        fun track(serviceId: String?, message: String?) {
            Log.d(TAG, "$serviceId: $message")
        }
    }
}
