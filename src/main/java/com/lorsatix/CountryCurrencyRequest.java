/*
 * Request with no fields of its own, sent under the service ID "countryCcy".
 */
package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

import java.io.Serializable;

public class CountryCurrencyRequest extends MBBaseRequest implements Serializable {


    @Override
    public String setServiceID() {
        return "countryCcy";
    }


}
