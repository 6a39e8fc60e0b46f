/*
 * Final class with no members; it exists only as a type.
 */
package com.lorsatix;

public final class NoOpHolder {
}
