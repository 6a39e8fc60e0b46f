package com.lorsatix;

/**
 * Contains no members; the final modifier prevents subclassing.
 */
public final class EmptyHolderDune
{
}
