package com.lorsatix;

/**
 *
 * This class package contains empty stub.
 */
public final class EmptyStubSeven {
}
