/*
 * Request object carrying a card id; setServiceID returns the fixed service name
 * "retrieveRewardCategoryDtlsComposite" to the base request.
 */
package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

import java.io.Serializable;

public class RewardCategoryRequest extends MBBaseRequest implements Serializable {

    private String cardId;

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    @Override
    public String setServiceID() {
        return "retrieveRewardCategoryDtlsComposite";
    }

}
