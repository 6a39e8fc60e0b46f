/*
 * Final class with no members and no result data; cannot be extended.
 */
package com.lorsatix;

public final class EmptyResultHolder {
}
