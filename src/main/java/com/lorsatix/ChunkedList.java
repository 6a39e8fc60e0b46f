/*
 * Stores values in a chain of fixed-size arrays. Each chunk holds chunkSize values plus one extra
 * slot that links to the next chunk; head is the first chunk and tail is the one being filled. add
 * appends to tail and opens a new chunk when tail is full. The walking methods start at head,
 * leave a chunk at its first null slot and follow the links, stopping early when their callback
 * says so. The two anyAccepted methods feed stored values to an observer through NotificationLite
 * and report whether a terminal value was reached.
 */
package com.lorsatix;

import io.reactivex.internal.util.NotificationLite;

public class ChunkedList<T> {

    /**
     * First chunk, fixed for the list's lifetime; every walk starts here.
     */
    final Object[] head;
    final int chunkSize;

    Object[] tail;
    /**
     * Counts only the filled slots of the tail chunk, not the whole list, and drops back to 0 when
     * a new chunk opens.
     */
    int size;

    public ChunkedList(int chunkSize) {
        this.chunkSize = chunkSize;
        // The +1 leaves room for the link slot at index chunkSize.
        this.head = new Object[chunkSize + 1];
        this.tail = head;
    }

    public <U> boolean anyAcceptedObserver(ReactiveObserver<? super U> instance) {
        Object[] array = head;
        int chunkSize = this.chunkSize;
        while (true) {
            if (array == null) {
                break;
            }
            for (int i = 0; i < chunkSize; i++) {
                Object value = array[i];
                if (value == null) {
                    break;
                }
                // acceptFull delivers the value to the observer and returns true for a completion
                // or an error, which ends the whole walk early with true.
                if (NotificationLite.acceptFull(value, instance)) {
                    return true;
                }
            }
            // Slot chunkSize holds the next chunk, or null in the tail chunk, which ends the loop.
            array = (Object[]) array[chunkSize];
        }
        return false;
    }

    /**
     * Same walk as anyAcceptedObserver, for the EventObserver type.
     */
    public <U> boolean anyAcceptedConsumer(EventObserver<? super U> instance) {
        Object[] array = head;
        int chunkSize = this.chunkSize;
        while (true) {
            if (array == null) {
                break;
            }
            for (int i = 0; i < chunkSize; i++) {
                Object value = array[i];
                if (value == null) {
                    break;
                }
                if (NotificationLite.acceptFull(value, instance)) {
                    return true;
                }
            }
            array = (Object[]) array[chunkSize];
        }
        return false;
    }

    public void add(T value) {
        int s = size;
        int c = chunkSize;
        // the last slot of a full chunk links to the next chunk
        if (s == c) {
            // Example with chunkSize 3: after three adds size is 3, so the fourth add links a new
            // 4-slot array from tail[3], writes the value at index 0 and sets size to 1.
            Object[] next = new Object[c + 1];
            tail[c] = next;
            tail = next;
            s = 0;
        }
        tail[s] = value;
        size = s + 1;
    }

    public void forEachWhile(ChunkedList.NonThrowingPredicate<? super T> consumer) {
        Object[] array = head;
        int chunkSize = this.chunkSize;
        while (array != null) {
            for (int i = 0; i < chunkSize; i++) {
                Object v = array[i];
                if (v == null) {
                    break;
                }
                @SuppressWarnings("unchecked")
                T t = (T) v;
                // True stops the whole walk, not just this chunk, and test declares no checked
                // exception, so no catch is needed here.
                if (consumer.test(t)) {
                    return;
                }
            }
            array = (Object[]) array[chunkSize];
        }
    }

    /**
     * Set the very first Object.
     * @param first the object to set first
     */
    public void setFirst(T first) {
        // size is not changed, so on an empty list the next add writes slot 0 again and replaces
        // this value.
        head[0] = first;
    }

    /**
     * Test the given element.
     * @param <T> the element type
     */
    public interface NonThrowingPredicate<T> extends io.reactivex.functions.Predicate<T> {

        /**
         * Test the element.
         * @param t the element
         * @return true to stop the iteration
         */
        @Override
        boolean test(T t) ;
    }
}
