package com.lorsatix;

import java.io.IOException;

import okhttp3.Request;

public interface HttpCall<T> extends Cloneable {
    void cancel();

    ApiResponse3<T> execute() throws IOException;

    void enqueue(HttpCallback<T> callback);

    boolean isExecuted();

    Request request();

    /**
     * Narrows Object.clone to HttpCall<T> and declares no checked exception.
     */
    HttpCall<T> clone();
}
