package com.lorsatix;

/**
 * An empty final class; nothing to configure or call.
 */
public final class EmptyHolderLarch
{
}
