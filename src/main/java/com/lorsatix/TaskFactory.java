/*
 * Interface that reports readiness and creates a ResultCallback3 for an event bus.
 */
package com.lorsatix;

public interface TaskFactory {

    boolean isReady();

    ResultCallback3 createTask(EventBus3 eventBus);

}
