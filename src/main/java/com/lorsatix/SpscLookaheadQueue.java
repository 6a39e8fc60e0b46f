package com.lorsatix;

import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReferenceArray;

/**
 * A single-producer single-consumer queue backed by a pre-allocated array,
 * with a producer look-ahead to avoid checking every slot.
 *
 * @param <E> element type
 */
public final class SpscLookaheadQueue<E> extends AtomicReferenceArray<E> implements TypedQueue<E> {

    /**
     * Upper bound on the look-ahead step, read from the system property
     * jctools.spsc.max.lookahead.step, with 4096 as the default.
     */
    private static final Integer maxLookAheadStep = Integer.getInteger("jctools.spsc.max.lookahead.step", 4096);
    final int lookAheadStep;
    /**
     * Field initializers run after super(), so length() is already the rounded power of two.
     * Example: length 16 gives mask 15, and index 17 maps to slot 1.
     */
    final int mask = length() - 1;
    final AtomicLong producerIndex;
    final AtomicLong consumerIndex;
    long producerLookAhead;

    public SpscLookaheadQueue(int capacity) {
        super(PowerOfTwo.roundUpToPowerOfTwo(capacity));
        this.producerIndex = new AtomicLong();
        this.consumerIndex = new AtomicLong();
        // Uses the requested capacity, not the rounded one: capacity 100 gives step 25 although
        // the array holds 128. A capacity under 4 gives step 0.
        lookAheadStep = Math.min(capacity / 4, maxLookAheadStep);
    }

    int consumerArrayIndex(long consumerIndex) {
        return (int) consumerIndex & mask;
    }

    int maskedArrayIndex(long index, int mask) {
        return (int) index & mask;
    }

    E elementAt(int index) {
        return get(index);
    }

    @Override
    public void clear() {
        while (poll() != null || !isEmpty()) ;
    }

    void setConsumerIndex(long index) {
        consumerIndex.lazySet(index);
    }

    void setElementLazy(int index, E e) {
        lazySet(index, e);
    }

    void setProducerIndex(long index) {
        producerIndex.lazySet(index);
    }

    @Override
    public boolean isEmpty() {
        return producerIndex.get() == consumerIndex.get();
    }

    @Override
    public boolean offer(E v1, E v2) {
        // Two single offers in order: the pair goes in only as far as there is room.
        return offer(v1) && offer(v2);
    }

    @Override
    public boolean offer(final E e) {
        // non-volatile read, an all access will be from the same thread.
        final int mask = this.mask;
        // local load of field to avoid repeated loads after volatile reads
        final long currentProducerIndex = producerIndex.get();
        final int getCircularPosition = maskedArrayIndex(currentProducerIndex, mask);
        if (e == null) {
            throw new NullPointerException("Null is not a valid element");
        } else {
            // Only after passing the cached look-ahead does the producer probe a slot
            // lookAheadStep ahead. If that slot is empty, later offers skip the probe until they
            // reach it.
            if (currentProducerIndex >= producerLookAhead) {
                long lookAheadElement = currentProducerIndex + lookAheadStep;
                if (elementAt(maskedArrayIndex(lookAheadElement, mask)) == null) { // LoadLoad
                    producerLookAhead = lookAheadElement;
                } else {
                    // Otherwise only the current slot is checked, and a filled slot means the
                    // queue is full.
                    if (elementAt(getCircularPosition) != null) {
                        return false;
                    }
                }
            }
        }
        // By this time we guaranteed to have a free place for put
        setElementLazy(getCircularPosition, e);
        setProducerIndex(currentProducerIndex + 1L);
        return true;
    }

    @Override
    public E poll() {
        // local load of field to avoid repeated loads after volatile reads
        long currentConsumerIndex = consumerIndex.get();
        int index = consumerArrayIndex(currentConsumerIndex);
        E e = elementAt(index);
        if (null == e) {
            return null;
        } else {
            // The producer detects free space by a null slot, so clearing it is what releases the
            // slot.
            setConsumerIndex(currentConsumerIndex + 1L);
            setElementLazy(index, null);
            return e;
        }
    }
}
