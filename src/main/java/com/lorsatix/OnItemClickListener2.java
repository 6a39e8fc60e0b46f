/*
 * Callback for an item click, passing the clicked view and its position.
 */
package com.lorsatix;

import android.view.View;

public interface OnItemClickListener2 {
    void onItemClick(View view, int position);
}
