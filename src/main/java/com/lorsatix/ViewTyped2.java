package com.lorsatix;

/**
 * Implemented by items that report an integer view type.
 */
public interface ViewTyped2 {
    /**
     * Returns the view type of this item.
     */
    int getViewType();
}
