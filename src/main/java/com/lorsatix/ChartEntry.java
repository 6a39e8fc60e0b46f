/*
 * Holds one chart point: an x coordinate, a float value that getY also returns as y, and an
 * optional data object and icon, all defaulting to zero or null.
 */
package com.lorsatix;

import android.graphics.drawable.Drawable;

public class ChartEntry {

    private float value = 0f;

    private Object data = null;

    private Drawable icon = null;

    public ChartEntry() {
    }

    public ChartEntry(float value) {
        this.value = value;
    }

    /** An entry at x with the value y. */
    public ChartEntry(float x, float y) {
        this.x = x;
        this.value = y;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public Drawable getIcon() {
        return icon;
    }

    public float getValue() {
        return value;
    }

    public void setValue(float value) {
        this.value = value;
    }

    /**
     * Declared below the constructors but initialised before any constructor body runs, so the
     * value set in ChartEntry(x, y) is kept.
     */
    private float x = 0f;

    public float getX() {
        return x;
    }

    public void setX(float x) {
        this.x = x;
    }

    /** The value, as getValue. */
    public float getY() {
        return getValue();
    }
}
