/*
 * Callback pair that receives the clicked View for primary and secondary clicks.
 */
package com.lorsatix;

import android.view.View;

public interface ViewClickListener {

    void onPrimaryClick(View clickedView);

    void onSecondaryClick(View clickedView);

}
