package com.lorsatix;

/**
 * Fixed-capacity float buffer with scale and offset values.
 */
public abstract class ScaledFloatBuffer<T> {

    /**
     * Backing array of values.
     */
    public final float[] values;

    /** Scale along the X dimension. */
    protected float scaleX = 1;
    /** Scale along the Y dimension. */
    protected float scaleY = 1;
    /** Offset along the X dimension. */
    protected int offsetX = 0;
    /** Offset along the Y dimension. */
    protected int offsetY = 0;

    /** The number of elements in the buffer. */
    protected int size = 0;

    /**
     * Capacity is fixed here. A negative bufferSize throws NegativeArraySizeException.
     */
    public ScaledFloatBuffer(int bufferSize) {
        this.values = new float[bufferSize];
    }

    /**
     * Resets the element count to zero.
     */
    public void clear() {
        // Only the count is reset. Array contents stay until overwritten.
        size = 0;
    }

    /**
     * Sets the scale along both dimensions.
     * @param x the scale along X dimension.
     * @param y the scale along Y dimension.
     */
    public void setScale(float x, float y) {
        this.scaleX = x;
        this.scaleY = y;
    }

    /**
     * @return the capacity of the buffer.
     */
    public int capacity() {
        // Array length, not size. The two differ while the buffer is partly filled.
        return values.length;
    }
}
