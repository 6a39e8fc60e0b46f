/*
 * Declares a final class whose body is empty: no fields, no methods.
 */
package com.lorsatix;

public final class EmptyHolderSeven6 {
}
