/*
 * Gson model for one card entry: four string fields are bound to JSON keys with @SerializedName
 * and @Expose, and only the card number and product type have getters.
 */
package com.lorsatix;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CardInfo {

    @SerializedName("cardStatus")
    @Expose
    private String cardStatus;


    @SerializedName("cardProdType")
    @Expose
    private String cardProdType;

    @SerializedName("cardExpiryDate")
    @Expose
    private String cardExpiryDate;

    /**
     * The JSON key here is "CardNumber" with a capital C, unlike the other three keys, and the
     * field name matches it.
     */
    @SerializedName("CardNumber")
    @Expose
    private String CardNumber;


    public String getCardNumber() {
        return CardNumber;
    }

    public String getCardProdType() {
        return cardProdType;
    }


}
