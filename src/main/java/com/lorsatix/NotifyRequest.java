package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

/**
 * Request for the sendNotification service. Callers fill it through the setters.
 */
public class NotifyRequest extends MBBaseRequest {

    private String notifyType;
    private String tranType;
    private String notifyAction;

    public void setNotifyType(String notifyType) {
        this.notifyType = notifyType;
    }

    public void setTranType(String tranType) {
        this.tranType = tranType;
    }

    public void setNotifyAction(String notifyAction) {
        this.notifyAction = notifyAction;
    }

    @Override
    public String setServiceID() {
        return "sendNotification";
    }

}
