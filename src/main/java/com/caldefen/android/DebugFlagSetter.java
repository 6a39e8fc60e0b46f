/*
 * A Runnable that stores the boolean it was built with into CertPinningTrustManager.debugEnabled
 * when it runs.
 */
package com.caldefen.android;

final class DebugFlagSetter implements Runnable {
    private boolean debugEnabled;

    DebugFlagSetter(boolean enabled) {
        this.debugEnabled = enabled;
    }

    @Override
    public final void run() {
        CertPinningTrustManager.debugEnabled = this.debugEnabled;
    }
}
