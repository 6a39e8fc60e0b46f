package com.lorsatix;

/**
 * Holds no fields or methods; final, so it cannot be extended.
 */
public final class EmptyHolderCedar
{
}
