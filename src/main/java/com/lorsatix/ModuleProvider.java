/*
 * Single-method lookup returning the QueueOperations for a given queue name.
 */
package com.lorsatix;

public interface ModuleProvider {
    QueueOperations getQueue(String queueName);
}
