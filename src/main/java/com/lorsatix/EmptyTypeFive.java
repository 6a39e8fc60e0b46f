package com.lorsatix;

/**
 * Empty class.
 */
public final class EmptyTypeFive {
}
