/*
 * A final class with no members, so it does nothing.
 */
package com.lorsatix;

public final class EmptyHolderC4 {
}
