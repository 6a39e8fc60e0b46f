package com.lorsatix;

/**
 * Declares nothing and is final, so it cannot be subclassed.
 */
public final class EmptyHolderFern
{
}
