package com.lorsatix;

/**
 * An empty final class with only the implicit no-argument constructor.
 */
public final class EmptyHolderBirch
{
}
