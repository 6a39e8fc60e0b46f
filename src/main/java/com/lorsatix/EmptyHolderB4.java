/*
 * Final class declaring no members at all; it carries no state.
 */
package com.lorsatix;

public final class EmptyHolderB4 {
}
