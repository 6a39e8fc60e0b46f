package com.lorsatix.ui.multiadapter;

import androidx.annotation.Nullable;

import com.lorsatix.MarkerInterface2;

/**
 * Takes the events that the multi-type adapter's rows dispatch.
 */
public interface ItemEventHandler {

    void handle(@Nullable MarkerInterface2 event);
}
