package com.lorsatix;

/**
 * Redeclares poll() from RequestHandler so that it returns T.
 */
public interface TypedQueue<T> extends RequestHandler<T> {

    @Override
    T poll();
}
