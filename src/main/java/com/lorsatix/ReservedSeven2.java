/*
 * Empty final class with no fields or methods.
 */
package com.lorsatix;

public final class ReservedSeven2 {
}
