/*
 * Empty final class; it holds no state and defines no behavior.
 */
package com.lorsatix;

public final class UnusedHolderSix {
}
