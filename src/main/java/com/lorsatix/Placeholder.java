/*
 * Declares an empty final class carrying no state or methods.
 */
package com.lorsatix;

public final class Placeholder {
}
