package com.lorsatix;

/**
 * Orders chart entries along the x axis, as ChartEntryComparator does.
 */
public class EntryComparator extends ChartEntryComparator {
}
