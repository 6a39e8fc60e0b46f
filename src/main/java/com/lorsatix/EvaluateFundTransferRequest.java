/*
 * Request for the evaluateFundTransfer service that carries a card-flow flag, a default-charge
 * flag, the entered amount as unparsed text and a bank code; the setters only store values, and
 * both flags stay false until set.
 */
package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

public class EvaluateFundTransferRequest extends MBBaseRequest {
    private boolean isCardFlow;
    private boolean defaultChrg;
    private String enteredAmont;
    private String bankCode;

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public void setCardFlow(boolean isCardFlow) {
        this.isCardFlow = isCardFlow;
    }

    public void setDefaultChrg(boolean defaultChrg) {
        this.defaultChrg = defaultChrg;
    }

    public void setEnteredAmont(String enteredAmont) {
        this.enteredAmont = enteredAmont;
    }

    @Override
    public String setServiceID() {
        return "evaluateFundTransfer";
    }
}
