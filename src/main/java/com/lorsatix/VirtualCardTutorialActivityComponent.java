package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.onboarding.creditcard.virtualcardtutorail.VirtualCardTutorialActivity;

/**
 * Binds tc to VirtualCardTutorialActivity; Factory must use the same type argument.
 */
public interface VirtualCardTutorialActivityComponent extends tc<VirtualCardTutorialActivity> {
    interface Factory extends tc.a<VirtualCardTutorialActivity> {
    }
}
