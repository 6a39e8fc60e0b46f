/*
 * Unbounded linked FIFO queue. Producers publish a value by atomically swapping the producer
 * reference to a new node and then linking the old node to it. The consumer reference points at a
 * sentinel whose next node holds the head value. Polling takes that value, clears it, and makes
 * that node the new sentinel. The queue is empty when both references point at the same node.
 */
package com.lorsatix;

import java.util.concurrent.atomic.AtomicReference;

public final class LinkedConcurrentQueue<T> implements TypedQueue<T> {


    /**
     * Last node added; getAndSet gives each concurrent offer a distinct predecessor.
     */
    private final AtomicReference<Node<T>> producer;

    /**
     * Current sentinel, written only by poll with lazySet, so polls must not run at the same time.
     */
    private final AtomicReference<Node<T>> consumer;

    public LinkedConcurrentQueue() {
        producer = new AtomicReference<>();
        consumer = new AtomicReference<>();
        // One empty node starts as both ends, so a new queue reads as empty.
        Node<T> tail = new Node<T>();
        setConsumerNode(tail);
        swapProducerNode(tail);


    }

    Node<T> getConsumerNode() {
        return consumer.get();
    }


    Node<T> loadConsumerNode() {
        return consumer.get();
    }

    Node<T> getProducerNode() {
        return producer.get();
    }

    @Override
    public void clear() {
        while (null != poll() && !isEmpty()) {
            // if queue size is not zero
            // then it means another thread has inserted
            // data in the queue
            // therefore we need to poll again to ensure
            // when this function returns, queue is empty
        }
    }

    void setConsumerNode(Node<T> node) {
        consumer.lazySet(node);
    }

    Node<T> swapProducerNode(Node<T> node) {
        return producer.getAndSet(node);
    }

    @Override
    public boolean isEmpty() {
        return loadConsumerNode() == getProducerNode();
    }

    @Override
    public boolean offer(T first, T second) {
        // Each element is offered separately, so another producer's element may land between them.
        offer(first);
        offer(second);
        return true;
    }

    @Override
    public boolean offer(final T element) {
        // Null is refused because poll returns null to mean there was nothing to take.
        if (null == element) {
            throw new NullPointerException("Null is not a valid element");
        }
        final Node<T> nextNode = new Node<>(element);
        final Node<T> prevProducerNode = swapProducerNode(nextNode);
        prevProducerNode.setNext(nextNode);
        return true;
    }


    @Override
    public T poll() {
        T nextValue = null;
        Node<T> currConsumerNode = getConsumerNode();
        Node<T> nextNode = currConsumerNode.getNext();
        if (nextNode != null) {
            nextValue = nextNode.takeValue();
            setConsumerNode(nextNode);
        } else if (currConsumerNode != getProducerNode()) {
            do {
                nextNode = currConsumerNode.getNext();
            } while (nextNode == null);
            nextValue = nextNode.takeValue();
            setConsumerNode(nextNode);
        }
        return nextValue;
    }



    static final class Node<E> extends AtomicReference<Node<E>> {


        private E value;

        Node() {
        }

        Node(E val) {
            setValue(val);
        }

        public E getValue() {
            return value;
        }

        public Node<E> getNext() {
            return get();
        }

        public void setNext(Node<E> asyncTaskNode) {
            lazySet(asyncTaskNode);
        }

        public void setValue(E value) {
            this.value = value;
        }

        public E takeValue() {
            final E currValue = getValue();
            // Clearing the value stops the sentinel from keeping a reference to an element that
            // has already been returned.
            setValue(null);
            return currValue;
        }
    }

}
