/*
 * Final class with an empty body and no members of its own.
 */
package com.lorsatix;

public final class PlaceholderThree11 {
}
