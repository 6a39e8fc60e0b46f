/*
 * Declares a final class with an empty body and nothing inside.
 */
package com.lorsatix;

public final class UnusedStubFour {
}
