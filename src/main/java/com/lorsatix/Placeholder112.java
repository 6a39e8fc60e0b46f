/*
 * Empty final class with no members; it cannot be subclassed.
 */
package com.lorsatix;

public final class Placeholder112 {
}
