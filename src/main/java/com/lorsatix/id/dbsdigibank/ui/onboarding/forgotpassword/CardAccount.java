/*
 * Holds one card account record as read from JSON by Gson. Each field maps to the key named in its
 * @SerializedName, and @Expose keeps the field when Gson is built to skip unannotated fields.
 * Every value arrives as a string except blockCodes, which is a list of ProductBlockInfo. A key
 * missing from the JSON leaves its field null, and only some fields have getters, each returning
 * the stored value as it is.
 */
package com.lorsatix.id.dbsdigibank.ui.onboarding.forgotpassword;

import com.lorsatix.ProductBlockInfo;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CardAccount {
    @Expose
    @SerializedName("formattedCardCrLimitAmnt")
    private String formattedCardCrLimitAmnt;
    @Expose
    @SerializedName("formattedMinPayAmt")
    private String formattedMinPayAmt;
    @Expose
    @SerializedName("cycleToDatePayAmt")
    private String cycleToDatePayAmt;
    @Expose
    @SerializedName("minPayAmt")
    private String minPayAmt;
    @Expose
    @SerializedName("crCreditLimitAmt")
    private String crCreditLimitAmt;
    @Expose
    @SerializedName("mainSuppInd")
    private String mainSuppInd;
    @Expose
    @SerializedName("cardFirstUsage")
    private String cardFirstUsage;
    @Expose
    @SerializedName("cardPriorUsage")
    private String cardPriorUsage;
    @Expose
    @SerializedName("cardBrand")
    private String cardBrand;
    /**
     * Kept as text rather than a boolean, so anyone reading getExpired has to compare strings.
     */
    @Expose
    @SerializedName("expired")
    private String expired;
    @Expose
    @SerializedName("cardStatus")
    private String cardStatus;
    @Expose
    @SerializedName("blockCode")
    private String blockCode;
    @Expose
    @SerializedName("lastCardActionStatus")
    private String lastCardActionStatus;
    @Expose
    @SerializedName("cardId")
    private String cardId;
    /**
     * Held alongside the single blockCode string. getBlockCodes returns this same list object, so
     * changes a caller makes to it show up here.
     */
    @Expose
    @SerializedName("blockCodes")
    private ArrayList<ProductBlockInfo> blockCodes;
    @Expose
    @SerializedName("prodType")
    private String prodType;
    /**
     * Unlike the other fields, this one has package access, so code in this package can read or
     * set it without going through getProdSubType.
     */
    @Expose
    @SerializedName("prodSubType")
    String prodSubType;
    @Expose
    @SerializedName("lastExpireDate")
    private String lastExpireDate;
    @Expose
    @SerializedName("acctStatus")
    private String acctStatus;
    @Expose
    @SerializedName("emmbossName")
    private String emmbossName;
    @Expose
    @SerializedName("cardExpiryDate")
    private String cardExpiryDate;
    @Expose
    @SerializedName("acctId")
    private String acctId;

    public String getAcctStatus() {
        return acctStatus;
    }

    public String getBlockCode() {
        return blockCode;
    }

    public ArrayList<ProductBlockInfo> getBlockCodes() {
        return blockCodes;
    }

    public String getCardFirstUsage() {
        return cardFirstUsage;
    }

    public String getCardId() {
        return cardId;
    }

    public String getCardPriorUsage() {
        return cardPriorUsage;
    }

    public String getExpired() {
        return expired;
    }

    public String getLastCardActionStatus() {
        return lastCardActionStatus;
    }

    public String getProdSubType() {
        return prodSubType;
    }
}
