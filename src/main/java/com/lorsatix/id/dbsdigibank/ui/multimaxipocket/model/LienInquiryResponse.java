/*
 * Gson model for a lien inquiry reply. It carries a lien id and a nested amount with a display
 * balance and a domestic-currency display balance. Keys missing from the JSON leave the id and the
 * amount object null and the two balances 0.
 */
package com.lorsatix.id.dbsdigibank.ui.multimaxipocket.model;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.google.gson.annotations.SerializedName;

public class LienInquiryResponse extends BaseResponse {

    @SerializedName("lienAmount")
    private LienAmount lienAmount;
    @SerializedName("lienId")
    private String lienId;

    public LienAmount getLienAmount() {
        return lienAmount;
    }

    public String getLienId() {
        return lienId;
    }

    /**
     * Both balances are ints, and each one defaults to 0 when its key is absent.
     */
    public static class LienAmount{
        @SerializedName("displayBalance")
        private int displayBalance;
        @SerializedName("displayDomesticCurrencyBalance")
        private int displayDomesticCurrencyBalance;

        public int getDisplayBalance() {
            return displayBalance;
        }

        public int getDisplayDomesticCurrencyBalance() {
            return displayDomesticCurrencyBalance;
        }
    }
}
