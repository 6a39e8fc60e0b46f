/*
 * Callback that reports a selection by a parent position and an item position.
 */
package com.lorsatix;

public interface ItemSelectionListener {
   void onItemSelected(int parentPosition, int position);
}
