package com.lorsatix;

/**
 * A final class with no members beyond the implicit constructor.
 */
public final class EmptyHolderGrove
{
}
