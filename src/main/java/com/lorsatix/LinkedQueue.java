package com.lorsatix;

final class LinkedQueue {

    /** Front node; the next node to be dequeued. */
    private EventPool head;

    /** Back node within the queue. */
    private EventPool tail;

    /** Adds a node to the end of the queue. */
    synchronized void enqueue(EventPool event) {
        if(event == null) throw new NullPointerException("null cannot be enqueued");

        if(this.tail != null) {
            this.tail.next = event;
            this.tail = event;
        } else if(this.head != null) {
            // A head without a tail means the links are inconsistent. The call refuses rather than
            // lose queued nodes.
            throw new IllegalStateException("Head present, but no tail");
        } else {
            this.tail = event;
            this.head = event;
        }

        notifyAll();
    }

    /** Removes and returns a node from the front of the queue. */
    synchronized EventPool dequeue() {
        EventPool event = this.head;

        if(event != null) {
            if((head = event.next) == null) {
                tail = null;
            }
        }

        return event;
    }

    /** Waits up to {@code timeout} milliseconds if the queue is empty, then dequeues. */
    synchronized EventPool poll(int timeout) throws InterruptedException {
        // Waits at most once, so it returns null if the queue is still empty after the timeout, a
        // notify for another consumer, or a spurious wakeup. A timeout of 0 waits until notified.
        if (head == null) {
            this.wait(timeout);
        }

        return dequeue();
    }
}
