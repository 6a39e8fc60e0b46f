package com.lorsatix;

/**
 * Queue-style contract over DataEntity: add, peek, remove and clear, with add, remove and clear
 * returning booleans.
 */
public interface QueueOperations {
    boolean add(DataEntity entity);
    boolean remove();
    DataEntity peek();
    boolean clear();
}
