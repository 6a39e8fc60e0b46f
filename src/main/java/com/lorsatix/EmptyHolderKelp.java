package com.lorsatix;

/**
 * Holds no state or behaviour; final to block subclassing.
 */
public final class EmptyHolderKelp
{
}
