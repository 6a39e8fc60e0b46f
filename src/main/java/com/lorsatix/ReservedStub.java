/*
 * Empty final class: no fields or methods, and it cannot be subclassed.
 */
package com.lorsatix;

public final class ReservedStub {}
