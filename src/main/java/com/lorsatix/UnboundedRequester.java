/*
 * Singleton consumer asking each subscription for Long.MAX_VALUE items, meaning unbounded demand.
 */
package com.lorsatix;

import org.reactivestreams.Subscription;

public enum UnboundedRequester implements ThrowingConsumer<Subscription> {
    INSTANCE;

    @Override
    public void accept(Subscription t) throws Exception {
        t.request(Long.MAX_VALUE);
    }
}
