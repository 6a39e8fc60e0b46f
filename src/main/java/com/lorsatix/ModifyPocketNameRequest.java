package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

/**
 * The request that renames a maxi pocket, made with its service path
 * ("deposit-accounts/modifyMaxiPocketName").
 */
public class ModifyPocketNameRequest extends MBBaseRequest {

    private final String path;

    public ModifyPocketNameRequest(String path) {
        this.path = path;
    }

    @Override
    public String setServiceID() {
        return "modifyMaxiPocketName";
    }
}
