/*
 * Empty final class: no state, no behaviour, no members.
 */
package com.lorsatix;

public final class EmptyPlaceholder {
}
