/*
 * Declares an empty final class with no members or behavior.
 */
package com.lorsatix;

public final class UnusedHolder75 {
}
