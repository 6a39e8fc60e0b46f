/*
 * Declares an empty final class that has no members at all.
 */
package com.lorsatix;

public final class ProspectConstants {
}
