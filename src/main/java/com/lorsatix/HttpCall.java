/*
 * Declares an HTTP call that can run synchronously with execute or asynchronously with enqueue, be
 * cancelled, expose its okhttp Request and be cloned.
 */
package com.lorsatix;

import retrofit2.Callback;
import retrofit2.Response;

import java.io.IOException;

import okhttp3.Request;

public interface HttpCall<T> extends Cloneable {
    void cancel();

    Response<T> execute() throws IOException;

    void enqueue(Callback<T> callback);

    boolean isExecuted();

    Request request();

    HttpCall<T> clone();
}
