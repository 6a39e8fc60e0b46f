/*
 * Abstract Disposable runner base, typed by item T and self-type U, declaring a worker thread,
 * cancel flag, counters, timeout, result and error lists and a one-count completion latch.
 */
package com.lorsatix;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import io.reactivex.disposables.Disposable;

public abstract class BaseAsyncRunner<T, U extends BaseAsyncRunner<T, U>> implements Disposable {


    protected Thread worker;
    protected boolean cancelled;
    protected int maxItems;
    protected int currentCount;
    protected long timeoutMillis;
    protected final List<T> results = new AtomicCountingList<>();
    protected final List<Throwable> errors = new AtomicCountingList<>();
    protected final CountDownLatch completionLatch = new CountDownLatch(1);

}
