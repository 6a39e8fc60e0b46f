package com.lorsatix;

public enum UnboundedRequester implements ThrowingConsumer<Subscription2> {
    INSTANCE;

    @Override
    public void accept(Subscription2 t) throws Exception {
        // Long.MAX_VALUE is the largest demand one request call can express.
        t.request(Long.MAX_VALUE);
    }
}
