package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

/**
 * Reloads the dashboard data of a logged-in customer (reloadDashboardComposite). imageReq asks for
 * the profile image when none is stored; FRFlow marks the face recognition flow.
 */
public class DashboardCompositeRequest extends MBBaseRequest {

    private boolean FRFlow;

    private boolean imageReq;

    private String retrieveCreditCards;

    public void setImageReq(boolean imageReq) {
        this.imageReq = imageReq;
    }

    public void setRetrieveCreditCards(String retrieveCreditCards) {
        this.retrieveCreditCards = retrieveCreditCards;
    }
    public void setFRFlow(boolean FRFlow) {
        this.FRFlow = FRFlow;
    }
    
    @Override
    public String setServiceID() {
        return "reloadDashboardComposite";
    }
}
