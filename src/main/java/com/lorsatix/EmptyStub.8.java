package com.lorsatix;

/**
 * Empty final class, so it cannot be extended and carries no data.
 */
public final class EmptyStub {
}
