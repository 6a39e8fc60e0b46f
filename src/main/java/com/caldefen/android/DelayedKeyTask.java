package com.caldefen.android;

/**
 * Runs when no second shift press came within the listener's double-press interval: the single
 * press is handed on as a hold of the pressed key.
 */
final class DelayedKeyTask implements Runnable {
    private final DebouncedKeyListener listener;

    DelayedKeyTask(DebouncedKeyListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        if (listener.keyPressed) {
            listener.keyPressed = false;
            listener.onHold(listener.pressedCode);
        }
    }
}
