/*
 * Declares a final class that has no fields or behaviour.
 */
package com.lorsatix;

public final class EmptyHolderDelta2 {
}
