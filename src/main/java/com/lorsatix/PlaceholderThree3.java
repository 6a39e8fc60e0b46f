/*
 * Declares an empty, non-final class with no fields, constructors or methods.
 */
package com.lorsatix;

public class PlaceholderThree3 {
}
