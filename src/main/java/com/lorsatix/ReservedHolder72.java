/*
 * Declares an empty final class; it has no members at all.
 */
package com.lorsatix;

public final class ReservedHolder72 {
}
