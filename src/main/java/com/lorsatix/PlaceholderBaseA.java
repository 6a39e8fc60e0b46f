/*
 * Declares an empty, non-final class with no fields or methods.
 */
package com.lorsatix;

public class PlaceholderBaseA {
}
