/*
 * Empty final class declaring no fields, methods or constructors of its own.
 */
package com.lorsatix;

public final class ConstantsHolderSeven4 {
}
