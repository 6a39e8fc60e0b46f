package com.lorsatix;

/**
 * No fields or methods; final, so it cannot be extended.
 */
public final class EmptyHolderHazel
{
}
