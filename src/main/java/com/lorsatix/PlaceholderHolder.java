/*
 * Empty final class that declares no fields or methods of its own.
 */
package com.lorsatix;

public final class PlaceholderHolder {
}
