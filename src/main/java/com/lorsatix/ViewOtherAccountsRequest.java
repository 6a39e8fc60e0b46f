/*
 * Request whose service id is viewOtherAccounts; Disable2fa starts at Constants3.defaultValue and
 * changes only through its setter.
 */
package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

public class ViewOtherAccountsRequest extends MBBaseRequest {

    private String Disable2fa = Constants3.defaultValue;

    public void setDisable2fa(String disable2fa) {
        Disable2fa = disable2fa;
    }

    @Override
    public String setServiceID() {
        return "viewOtherAccounts";
    }

}
