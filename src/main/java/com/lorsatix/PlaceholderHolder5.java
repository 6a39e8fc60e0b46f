/*
 * Empty final class with no fields or methods, so it holds nothing.
 */
package com.lorsatix;

public final class PlaceholderHolder5 {
}
