/*
 * Declares an empty final class with no members of its own.
 */
package com.lorsatix;

public final class EmptyHolderA6 {
}
