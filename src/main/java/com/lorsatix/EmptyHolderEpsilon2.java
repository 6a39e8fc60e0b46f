/*
 * Empty final class; it defines no fields, constructors or methods.
 */
package com.lorsatix;

public final class EmptyHolderEpsilon2 {
}
