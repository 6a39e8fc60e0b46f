/*
 * Declares a final class whose body is completely empty.
 */
package com.lorsatix;

public final class EmptyHolderLambda {
}
