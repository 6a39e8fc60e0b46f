/*
 * Empty final class with no fields, methods or declared constructor.
 */
package com.lorsatix;

public final class PlaceholderFour9 {
}
