/*
 * Request for the full payee list, identified by the service ID string it returns, with a flag for
 * whether payee images are included.
 */
package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

import java.io.Serializable;

public class RetrievePayeeListRequest extends MBBaseRequest implements Serializable {

    private boolean retrievePayeeImage;

    public void setRetrievePayeeImage(boolean retrievePayeeImage) {
        this.retrievePayeeImage = retrievePayeeImage;
    }

    @Override
    public String setServiceID() {
        return "retrieveAllPayeesList";
    }
}
