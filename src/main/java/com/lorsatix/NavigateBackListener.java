/*
 * Callback for a back-navigation event, carrying the position it concerns.
 */
package com.lorsatix;

public interface NavigateBackListener {

    void onNavigateBackEvent(int position);
}
