package com.lorsatix;

/**
 * The phases of a chart's entry animation, from 0 (nothing drawn) to 1 (all drawn), along x and
 * along y.
 */
public class ChartAnimator {

    protected float phaseX = 1f;
    protected float phaseY = 1f;

    public float getPhaseX() {
        return phaseX;
    }

    public void setPhaseX(float phase) {
        phaseX = phase;
    }

    public float getPhaseY() {
        return phaseY;
    }

    public void setPhaseY(float phase) {
        phaseY = phase;
    }
}
