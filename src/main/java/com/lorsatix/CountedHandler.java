package com.lorsatix;

/**
 * Holds a handler together with a counter.
 */
final class CountedHandler extends IntPair2 {
    private final GradientConfig handler;
    /**
     * Starts at 0 and changes only through increment. After Integer.MAX_VALUE it wraps to
     * Integer.MIN_VALUE.
     */
    private int count;

    /**
     * Construct a new CountedHandler
     * @param handler The handler.
     */
    CountedHandler(int low, int high, GradientConfig handler) {
        // low and high are passed to IntPair2 unchanged.
        super(low, high);
        this.handler = handler;
    }

    /**
     * Retrieve the counter.
     * @return Returns the counter.
     */
    int getCount() { return count; }

    /**
     * Retrieve the handler.
     * @return Returns the handler.
     */
    GradientConfig getHandler() { return handler; }

    /**
     * Increment the counter.
     */
    void increment() { ++count; }
}
