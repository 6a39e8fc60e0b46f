/*
 * Callback pair that reports a category entry's fields, with a value on add click and without one
 * on swipe down.
 */
package com.lorsatix.casa_transactiondetail.base;

public interface AddCategoryListener {
    void onAddCategoryClick(String category, String date, String notes, String value);

    void onSwipeDown(String category, String date, String notes);
}
