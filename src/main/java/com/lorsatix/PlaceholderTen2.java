/*
 * Empty final class with no fields, methods or behavior.
 */
package com.lorsatix;

public final class PlaceholderTen2 {

}
