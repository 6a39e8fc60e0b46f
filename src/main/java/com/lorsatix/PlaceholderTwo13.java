/*
 * Empty final class with no members, and it cannot be subclassed.
 */
package com.lorsatix;

public final class PlaceholderTwo13 {
}
