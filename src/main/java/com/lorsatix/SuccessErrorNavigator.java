package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.components.commonfrags.SuccessErrorFragment;

/**
 * Handles the action of a success/error card shown by SuccessErrorFragment.
 */
public interface SuccessErrorNavigator {
    void onSuccessErrorAction(SuccessErrorFragment successErrorFragment);

    default void onBottomButtonClicked(SuccessErrorFragment successErrorFragment) {
        onSuccessErrorAction(successErrorFragment);
    }
}
