package com.lorsatix;

import androidx.annotation.NonNull;

/**
 * Receives the result of a request made on a screen's behalf.
 */
public interface ICallback {

    void onData(@NonNull Object data);
}
