/*
 * Empty final class with no fields, methods or constructors declared.
 */
package com.lorsatix;

public final class PlaceholderC4 {
}
