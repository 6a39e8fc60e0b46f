/*
 * Empty final class; it declares nothing beyond its name.
 */
package com.lorsatix;

public final class BlankStub {
}
