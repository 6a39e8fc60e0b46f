package com.lorsatix;

/**
 * A unit of work queued on an executor: runs the action it was made with.
 */
public class RunnableTask implements Runnable {

    private final Runnable action;

    public RunnableTask(Runnable action) {
        this.action = action;
    }

    @Override
    public void run() {
        action.run();
    }
}
