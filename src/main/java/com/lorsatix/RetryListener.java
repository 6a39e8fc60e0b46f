package com.lorsatix;

/**
 * Asked to try a request again, by its request code.
 */
public interface RetryListener {

    void onRetry(int requestCode);
}
