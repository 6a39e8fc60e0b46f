/*
 * Declares an empty final class with no members.
 */
package com.lorsatix;

public final class EmptyPlaceholder {
}
