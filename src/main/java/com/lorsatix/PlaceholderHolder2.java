/*
 * Final class with no fields or methods, so it holds no state.
 */
package com.lorsatix;

public final class PlaceholderHolder2 {
}
