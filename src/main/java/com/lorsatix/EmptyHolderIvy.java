package com.lorsatix;

/**
 * Empty final class with only the implicit no-argument constructor.
 */
public final class EmptyHolderIvy
{
}
