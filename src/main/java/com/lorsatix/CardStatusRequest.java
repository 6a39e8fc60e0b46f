package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

/**
 * Marks one in-app notification (by its card id) with a new status such as "DISMISSED".
 */
public class CardStatusRequest extends MBBaseRequest {

    private String cardId;

    private String status;

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public void setStatus(String status) {
        this.status = status;
    }
    @Override
    public String setServiceID() {
        return "administerInappCorrespondence";
    }
}
