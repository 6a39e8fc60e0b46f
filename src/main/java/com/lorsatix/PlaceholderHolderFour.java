/*
 * Empty final class: it has no fields, methods or nested types.
 */
package com.lorsatix;

public final class PlaceholderHolderFour {
}
