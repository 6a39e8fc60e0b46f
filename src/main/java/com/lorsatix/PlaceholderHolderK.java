/*
 * Declares an empty final class that has no fields or methods.
 */
package com.lorsatix;

public final class PlaceholderHolderK {
}
