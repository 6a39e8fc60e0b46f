/*
 * Final class with no members, so it cannot be subclassed and has only the default constructor.
 */
package com.lorsatix;

public final class ReservedTypeOne2 {
}
