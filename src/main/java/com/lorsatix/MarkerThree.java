/*
 * Empty final class with no members or constructor of its own.
 */
package com.lorsatix;

public final class MarkerThree {
}
