package com.lorsatix;

import java.util.logging.Level;

/**
 * Dispatches events asynchronously using the bus's
 * {@code Executor}.
 */
final class EventDispatcher implements Runnable, ResultCallback3 {
    
    /** The bus to get events from. */
	private final EventBus3 dispatcher;

    /** Events waiting to be delivered. */
    private final LinkedQueue queue;
    
    /** true while a run of this dispatcher is scheduled on the executor. */
    private volatile boolean scheduled;
    
    EventDispatcher(EventBus3 eventBus) {
        this.dispatcher = eventBus;
        queue = new LinkedQueue();
    }
    
    @Override
    public void onResult(SubscriptionKey k,Object result) {
    	EventPool event=EventPool.obtain(k, result);
        // Enqueueing and the scheduled check share the lock that run() holds for its final empty
        // check. An event is therefore either drained by the current run or starts a new one,
        // never stranded.
        synchronized (this) {
            queue.enqueue(event);
            if (!scheduled) {
                scheduled = true;
                dispatcher.getExecutor().execute(this);
            }
        }
    }
    
    
    /**
     * Delivers enqueued events. We run here until a poll on the queue times out and the queue,
     * checked again under the lock, is still empty.
     */
    @Override
    public void run() {
        try {
            while (true) {
                EventPool event = queue.poll(1000);
                if (event == null) {
                    synchronized (this) {
                        event = queue.dequeue();
                        if (event == null) {
                            scheduled = false;
                            return;
                        }
                    }
                }
                dispatcher.deliver(event);
            }
        } catch (InterruptedException e) {
            dispatcher.getLogger().log(Level.WARNING,Thread.currentThread().getName() + " was interruppted", e); 
        } finally {
            // Cleared here too, so after an interrupt the next onResult schedules a fresh run.
            scheduled = false;
        }
    }
}
