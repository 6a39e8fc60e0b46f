/*
 * onResult wraps the subscription and event in a pooled entry, queues it and schedules this
 * runnable on the bus executor. Each run then takes one entry and hands it to the bus's deliver
 * method.
 */
package com.lorsatix;

class AsyncPoster implements Runnable, ResultCallback3 {
    private final EventBus3 eventBus;
    private final LinkedQueue queue;

    AsyncPoster(EventBus3 eventBus2) {
        this.eventBus = eventBus2;
        this.queue = new LinkedQueue();
    }

    @Override
    public void onResult(SubscriptionKey subscription, Object event) {
        this.queue.enqueue(EventPool.obtain(subscription, event));
        this.eventBus.getExecutor().execute(this);
    }

    @Override
    public void run() {
        EventPool pendingPost = this.queue.dequeue();
        // Each onResult queues one entry before it schedules one run, so an empty queue here
        // throws instead of returning quietly.
        if (pendingPost == null) {
            throw new IllegalStateException("No pending post available");
        }
        this.eventBus.deliver(pendingPost);
    }
}
