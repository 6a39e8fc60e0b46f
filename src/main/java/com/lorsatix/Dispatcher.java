package com.lorsatix;

/**
 * Dispatches events.
 */
public interface Dispatcher<T> {
    /**
     * Dispatches an event.
     *
     * @param event to be dispatched
     */
    void send(PrioritizedEvent<T> event);

    /**
     * Dispatches a scheduled event.
     *
     * @param event to be dispatched
     * @param callback scheduling callback
     */
    void schedule(PrioritizedEvent<T> event, ScheduleCallback callback);
}
