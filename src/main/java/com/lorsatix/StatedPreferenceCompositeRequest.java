/*
 * Request carrying one profileImageRequired flag, false unless set, and reporting the fixed
 * service ID statedPreferenceComposite.
 */
package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

public class StatedPreferenceCompositeRequest extends MBBaseRequest {
    private boolean profileImageRequired;

    public void setProfileImageRequired(boolean profileImageRequired) {
        this.profileImageRequired = profileImageRequired;
    }

    @Override
    public String setServiceID() {
        return "statedPreferenceComposite";
    }
}
