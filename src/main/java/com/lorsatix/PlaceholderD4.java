/*
 * Empty final class that declares a type and nothing else.
 */
package com.lorsatix;

public final class PlaceholderD4 {
}
