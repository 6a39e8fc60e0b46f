/*
 * Holds the flags and identifiers that Gson reads from and writes to JSON for one customer, each
 * field mapped to the key in its @SerializedName. The accessors only read and write the fields.
 * Boolean getters take the is prefix, and setters for fields that already begin with is drop it,
 * for example setPrimaryAccountOtherThanSingleType.
 */
package dbs.android.ut_purchase_extn.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UTPurchaseSIDValidationModel {
    /**
     * Every boolean and the double here are primitives, so a key absent from the JSON leaves false
     * or 0.0, which callers cannot tell apart from an explicit false or zero.
     */
    @Expose
    @SerializedName("custRiskScore")
    private double custRiskScore;
    @Expose
    @SerializedName("eligibleForXSell")
    private boolean eligibleForXSell;
    /**
     * The field, key and accessors all use the spelling hasPrimayAccount, so the JSON must carry
     * that exact key for the value to be filled.
     */
    @Expose
    @SerializedName("hasPrimayAccount")
    private boolean hasPrimayAccount;
    @Expose
    @SerializedName("isPrimaryAccountActiveAndNotInFreezeStatus")
    private boolean isPrimaryAccountActiveAndNotInFreezeStatus;
    @Expose
    @SerializedName("isPrimaryAccountOtherThanSingleType")
    private boolean isPrimaryAccountOtherThanSingleType;
    @Expose
    @SerializedName("isPrimaryAccountTaxAmnestyOrJointOR")
    private boolean isPrimaryAccountTaxAmnestyOrJointOR;
    /**
     * This field is bound to the JSON key sOrchidCrtDate, not to a key named requireFNA, so
     * isRequireFNA and setRequireFNA read and write whatever that key holds.
     */
    @Expose
    @SerializedName("sOrchidCrtDate")
    private boolean requireFNA;
    @Expose
    @SerializedName("serverDate")
    private String serverDate;
    @Expose
    @SerializedName("sInvestCrtDate")
    private String sInvestCrtDate;
    @Expose
    @SerializedName("sInvestId")
    private String sInvestId;
    @Expose
    @SerializedName("sInvestStatus")
    private String sInvestStatus;

    public double getCustRiskScore() {
        return custRiskScore;
    }

    public String getServerDate() {
        return serverDate;
    }

    /**
     * The getter and setter names keep the field's lower-case s prefix, giving getsInvestCrtDate
     * and setsInvestCrtDate.
     */
    public String getsInvestCrtDate() {
        return sInvestCrtDate;
    }

    public String getsInvestId() {
        return sInvestId;
    }

    public String getsInvestStatus() {
        return sInvestStatus;
    }

    public boolean isEligibleForXSell() {
        return eligibleForXSell;
    }

    public boolean isHasPrimayAccount() {
        return hasPrimayAccount;
    }

    public boolean isPrimaryAccountActiveAndNotInFreezeStatus() {
        return isPrimaryAccountActiveAndNotInFreezeStatus;
    }

    public boolean isPrimaryAccountOtherThanSingleType() {
        return isPrimaryAccountOtherThanSingleType;
    }

    public boolean isPrimaryAccountTaxAmnestyOrJointOR() {
        return isPrimaryAccountTaxAmnestyOrJointOR;
    }

    public boolean isRequireFNA() {
        return requireFNA;
    }

    public void setCustRiskScore(double custRiskScore) {
        this.custRiskScore = custRiskScore;
    }

    public void setEligibleForXSell(boolean eligibleForXSell) {
        this.eligibleForXSell = eligibleForXSell;
    }

    public void setHasPrimayAccount(boolean hasPrimayAccount) {
        this.hasPrimayAccount = hasPrimayAccount;
    }

    /**
     * Assigns the field without this., which works because the parameter name lacks the is prefix
     * and so does not shadow the field.
     */
    public void setPrimaryAccountActiveAndNotInFreezeStatus(boolean primaryAccountActiveAndNotInFreezeStatus) {
        isPrimaryAccountActiveAndNotInFreezeStatus = primaryAccountActiveAndNotInFreezeStatus;
    }

    public void setPrimaryAccountOtherThanSingleType(boolean primaryAccountOtherThanSingleType) {
        isPrimaryAccountOtherThanSingleType = primaryAccountOtherThanSingleType;
    }

    public void setPrimaryAccountTaxAmnestyOrJointOR(boolean primaryAccountTaxAmnestyOrJointOR) {
        isPrimaryAccountTaxAmnestyOrJointOR = primaryAccountTaxAmnestyOrJointOR;
    }

    public void setRequireFNA(boolean requireFNA) {
        this.requireFNA = requireFNA;
    }

    public void setServerDate(String serverDate) {
        this.serverDate = serverDate;
    }

    public void setsInvestCrtDate(String sInvestCrtDate) {
        this.sInvestCrtDate = sInvestCrtDate;
    }

    public void setsInvestId(String sInvestId) {
        this.sInvestId = sInvestId;
    }

    public void setsInvestStatus(String sInvestStatus) {
        this.sInvestStatus = sInvestStatus;
    }
}
