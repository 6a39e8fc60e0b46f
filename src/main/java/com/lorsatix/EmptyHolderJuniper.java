package com.lorsatix;

/**
 * Declares nothing; marked final so no subclass can exist.
 */
public final class EmptyHolderJuniper
{
}
