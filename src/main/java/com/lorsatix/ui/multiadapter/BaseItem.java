package com.lorsatix.ui.multiadapter;

import androidx.annotation.Nullable;

import com.lorsatix.GroupieViewHolder;
import com.lorsatix.Item;
import com.lorsatix.MarkerInterface2;
import com.lorsatix.ResultCallback6;

/**
 * Row whose events go to the dispatcher that the subclass is given.
 */
public abstract class BaseItem extends Item<GroupieViewHolder> {

    @Nullable
    protected ResultCallback6 mDispatcher;

    /**
     * Dropped while no dispatcher is set.
     */
    protected void dispatch(@Nullable MarkerInterface2 event) {
        if (mDispatcher != null) {
            mDispatcher.onResult(event);
        }
    }
}
