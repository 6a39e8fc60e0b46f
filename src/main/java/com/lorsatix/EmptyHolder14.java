/*
 * Final class with no members, so only the type itself exists.
 */
package com.lorsatix;

public final class EmptyHolder14 {
}
