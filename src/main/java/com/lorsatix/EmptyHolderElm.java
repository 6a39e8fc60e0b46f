package com.lorsatix;

/**
 * Empty final class; no state, no behaviour beyond Object.
 */
public final class EmptyHolderElm
{
}
