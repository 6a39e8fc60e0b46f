/*
 * A final class that declares nothing beyond the default constructor.
 */
package com.lorsatix;

public final class EmptyStub {}
