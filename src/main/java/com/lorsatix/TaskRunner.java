/*
 * Interface declaring post, which takes a Runnable, and a no-argument cancelAll.
 */
package com.lorsatix;

public interface TaskRunner {
    public void post(Runnable runnable);
    public void cancelAll();
}
