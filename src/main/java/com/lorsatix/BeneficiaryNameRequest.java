/*
 * Carries the fields for an inquireFundTransfer call: payee, card and amount details, plus two
 * flags for card payment and disbursement flows. Callers fill it through setters only, since the
 * class exposes no getters.
 */
package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

public class BeneficiaryNameRequest extends MBBaseRequest {

    /**
     * All ten fields start as null or false until the matching setter runs.
     */
    private String payeeId;
    private String payeeAccId;
    private String payeeBankId;
    private String cardId;
    private String enteredAmount;
    private String cardProdType;
    private String cardBankId;
    private String cashlineCardId;
    private boolean isCardPayment;
    private boolean isDisbursementFlow;

    @Override
    public String setServiceID() {
        return "inquireFundTransfer";
    }

    public void setPayeeId(String payeeId) {
        this.payeeId = payeeId;
    }

    public void setPayeeAccId(String payeeAccId) {
        this.payeeAccId = payeeAccId;
    }

    public void setPayeeBankId(String payeeBankId) {
        this.payeeBankId = payeeBankId;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public void setEnteredAmount(String enteredAmount) {
        this.enteredAmount = enteredAmount;
    }

    public void setCashlineCardId(String cashlineCardId) {
        this.cashlineCardId = cashlineCardId;
    }

    public void setCardProdType(String cardProdType) {
        this.cardProdType = cardProdType;
    }

    public void setCardBankId(String cardBankId) {
        this.cardBankId = cardBankId;
    }

    /**
     * Setter names drop the "is" prefix of the boolean fields they write.
     */
    public void setCardPayment(boolean cardPayment) {
        isCardPayment = cardPayment;
    }

    public void setDisbursementFlow(boolean status) {
        isDisbursementFlow = status;
    }
}
