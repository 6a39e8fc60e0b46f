/*
 * Declares a final class that carries no state at all.
 */
package com.lorsatix;

public final class EmptyHolderTheta2 {
}
