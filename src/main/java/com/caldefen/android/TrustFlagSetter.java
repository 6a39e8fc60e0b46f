/*
 * Runnable that, when run, writes its captured boolean into PinningTrustManager.pinningDisabled on
 * whichever thread executes it.
 */
package com.caldefen.android;

final class TrustFlagSetter implements Runnable {

    private boolean disabled;

    TrustFlagSetter(boolean disabled) {
        this.disabled = disabled;
    }

    @Override
    public final void run() {
        PinningTrustManager.pinningDisabled = this.disabled;
    }
}
