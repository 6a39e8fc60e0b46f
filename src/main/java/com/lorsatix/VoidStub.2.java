package com.lorsatix;

/**
 * Final and empty; it holds no state and allows no subclasses.
 */
public final class VoidStub {
}
