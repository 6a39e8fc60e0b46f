/*
 * Empty final class declaring no fields, constructors or methods.
 */
package com.lorsatix;

public final class UnusedHolderSeven {
}
