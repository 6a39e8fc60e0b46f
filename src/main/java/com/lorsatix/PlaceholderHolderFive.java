/*
 * Final class declaring no members, so it holds no state at all.
 */
package com.lorsatix;

public final class PlaceholderHolderFive {
}
