package com.lorsatix;

import androidx.annotation.NonNull;

/**
 * Listener interface for observing change events of a group.
 */
public interface AdapterChangeListener {

    /**
     * Notify when the source group change.
     *
     * @param group    source group
     * @param position the start position of the range of changed items
     */
    void onItemChanged(@NonNull GroupDataSource group, int position);

    /**
     * Listener for item insert
     *
     * @param group         source group
     * @param positionStart the start position of the range of changed items
     * @param itemCount     the number of items of the range of changed items
     */
    void onRangeInserted(@NonNull GroupDataSource group, int positionStart, int itemCount);

    /**
     * Listener for item remove
     *
     * @param group         source group
     * @param positionStart the start position of the range of changed items
     * @param itemCount     the number of items of the range of changed items
     */
    void onRangeRemoved(@NonNull GroupDataSource group, int positionStart, int itemCount);

    /**
     * Listener for item change
     *
     * @param group         source group
     * @param positionStart the start position of the range of changed items
     * @param itemCount     the number of items of the range of changed items
     * @param payload       the object containing information on what happened to an item.
     */
    void onRangeChangedWithPayload(@NonNull GroupDataSource group, int positionStart, int itemCount, Object payload);

    /**
     * Listener for item change
     *
     * @param group    source group
     * @param position the start position of the range of changed items
     * @param payload  the object containing information on what happened to an item.
     */
    void onChangedWithPayload(@NonNull GroupDataSource group, int position, Object payload);

    /**
     * Listener for item move
     *
     * @param group        source group
     * @param fromPosition The original index of the item
     * @param toPosition   The new index of the item
     */
    void onRangeMoved(@NonNull GroupDataSource group, int fromPosition, int toPosition);
}
