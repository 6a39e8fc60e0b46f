package com.lorsatix;

/**
 * Receives the button taps of a two-button popup (see AppBaseActivity.showDbsPopup). A tap that
 * the callback does not handle is ignored.
 */
public interface DialogCallback {

    default void onPositiveClick() {
    }

    default void onNegativeClick() {
    }
}
