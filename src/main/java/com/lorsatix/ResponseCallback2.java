package com.lorsatix;

/**
 * Callback that receives a call together with a value of type T.
 *
 * @param <T> the type of the value passed back with the call.
 */
public interface ResponseCallback2<T> {

    /**
     * The call may carry any result type, and T carries the accompanying value.
     */
    void onResponse(ApiCall<?> call, T context);
}
