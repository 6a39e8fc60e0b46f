/*
 * Final class with no members; it declares nothing to call.
 */
package com.lorsatix;

public final class PlaceholderEight {
}
