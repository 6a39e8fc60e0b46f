package com.lorsatix;

/**
 * Has no members, and final prevents any subclass.
 */
public final class EmptyStub {
}
