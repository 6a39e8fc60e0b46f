/*
 * Empty final class holding no state, with a public no-argument constructor.
 */
package com.lorsatix;

public final class PlaceholderJ {
    public PlaceholderJ() {
    }
}
