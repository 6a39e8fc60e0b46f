/*
 * Declares an empty final class with no members or behaviour at all.
 */
package com.lorsatix;

public final class EmptyStub {
}
