package com.lorsatix;

/**
 * Final class without members; it cannot be subclassed.
 */
public final class BlankStub {
}
