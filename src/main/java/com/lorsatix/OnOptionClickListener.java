package com.lorsatix;

/**
 * Tap on an option of the account options list: the tapped row's item (a category) and the
 * position of the option within it.
 */
public interface OnOptionClickListener {
    void onItemClick(Object item, int position);
}
