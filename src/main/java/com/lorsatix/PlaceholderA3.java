/*
 * Final class with no members; only the type itself exists.
 */
package com.lorsatix;

public final class PlaceholderA3 {
}
