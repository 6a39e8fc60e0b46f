package com.lorsatix;

import java.util.ArrayDeque;

/**
 * A pool of reusable objects of one type. get hands out a kept object; when none is left it first
 * makes new ones with the template's instantiate (the replenish percentage of the capacity, at
 * least one). recycle hands an object back, as long as the pool holds fewer than its capacity.
 */
public class Pool<T extends Pool.Poolable> {

    /** An object that a pool can hold: it makes fresh instances of its own type. */
    public abstract static class Poolable {
        protected abstract Poolable instantiate();
    }

    private final int capacity;
    private final T template;
    private final ArrayDeque<T> objects = new ArrayDeque<>();
    private float replenishPercentage = 1f;

    private Pool(int capacity, T template) {
        this.capacity = capacity;
        this.template = template;
        refill(1f);
    }

    public static <T extends Poolable> Pool<T> create(int capacity, T template) {
        return new Pool<>(capacity, template);
    }

    /** The share of the capacity made anew when the pool runs empty, kept within 0..1. */
    public void setReplenishPercentage(float percentage) {
        replenishPercentage = Math.max(0f, Math.min(1f, percentage));
    }

    public synchronized T get() {
        if (objects.isEmpty()) {
            refill(replenishPercentage);
        }
        return objects.pop();
    }

    public synchronized void recycle(T object) {
        if (objects.size() < capacity) {
            objects.push(object);
        }
    }

    @SuppressWarnings("unchecked")
    private void refill(float percentage) {
        int count = Math.max(1, (int) (capacity * percentage));
        for (int i = 0; i < count; i++) {
            objects.push((T) template.instantiate());
        }
    }
}
