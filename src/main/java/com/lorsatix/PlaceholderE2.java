/*
 * Empty final class with only a public no-argument constructor and no state.
 */
package com.lorsatix;

public final class PlaceholderE2 {
    public PlaceholderE2() {
    }
}
