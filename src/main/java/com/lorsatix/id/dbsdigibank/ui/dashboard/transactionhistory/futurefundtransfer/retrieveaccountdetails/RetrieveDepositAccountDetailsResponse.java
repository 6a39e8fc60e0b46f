/*
 * Holds a deposit-account details response that Gson fills from JSON and that can travel between
 * Android components as a Parcelable. Gson maps each JSON key named in @SerializedName onto its
 * field, including the nested alert, contact-mode and threshold lists. Parcelling is narrower than
 * JSON: writeToParcel and the Parcel constructor carry only the five top-level strings. After a
 * round trip through a Parcel, the alert and financial-detail lists are therefore null. The three
 * inner classes are plain Gson holders with getters and setters. Only the account ID and debit
 * card number can be changed on the outer object after it is built.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.transactionhistory.futurefundtransfer.retrieveaccountdetails;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RetrieveDepositAccountDetailsResponse extends BaseResponse {
    /**
     * Android uses this creator to rebuild instances from a Parcel. It delegates to the protected
     * constructor, and newArray only allocates an empty array of the requested size.
     */
    public static final Parcelable.Creator<RetrieveDepositAccountDetailsResponse> CREATOR = new Parcelable.Creator<RetrieveDepositAccountDetailsResponse>() {
        @Override
        public RetrieveDepositAccountDetailsResponse createFromParcel(Parcel in) {
            return new RetrieveDepositAccountDetailsResponse(in);
        }

        @Override
        public RetrieveDepositAccountDetailsResponse[] newArray(int size) {
            return new RetrieveDepositAccountDetailsResponse[size];
        }
    };
    /**
     * This list and acctFinDetl are filled only by Gson. Neither is written to a Parcel, so both
     * stay null on a copy rebuilt by CREATOR.
     */
    @SerializedName("alertSvcDetl")
    @Expose
    private List<AlertSvcDetl> alertSvcDetl = null;
    @SerializedName("acctFinDetl")
    @Expose
    private List<Object> acctFinDetl = null;
    @SerializedName("schemeName")
    @Expose
    private String schemeName;
    @SerializedName("savingsAcctID")
    @Expose
    private String savingsAcctID;
    @SerializedName("debitCardNumber")
    @Expose
    private String debitCardNumber;
    @SerializedName("mobilePayId")
    @Expose
    private String mobilePayId;
    @SerializedName("ifsc")
    @Expose
    private String ifsc;

    /**
     * The fields are read in the same order writeToParcel writes them: scheme name, account ID,
     * card number, mobile pay ID, ifsc. Reordering either side without the other shifts every
     * value into the wrong field.
     */
    protected RetrieveDepositAccountDetailsResponse(Parcel in) {
        schemeName = in.readString();
        savingsAcctID = in.readString();
        debitCardNumber = in.readString();
        mobilePayId = in.readString();
        ifsc = in.readString();
    }

    /**
     * Returning 0 declares that the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getSchemeName() {
        return schemeName;
    }

    public String getSavingsAcctID() {
        return savingsAcctID;
    }

    public void setSavingsAcctID(String savingsAcctID) {
        this.savingsAcctID = savingsAcctID;
    }

    public String getDebitCardNumber() {
        return debitCardNumber;
    }

    public void setDebitCardNumber(String debitCardNumber) {
        this.debitCardNumber = debitCardNumber;
    }

    public List<AlertSvcDetl> getAlertSvcDetl() {
        return alertSvcDetl;
    }

    /**
     * Writes five strings in a fixed order that the Parcel constructor mirrors. A null field is
     * written as a null string and read back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(schemeName);
        dest.writeString(savingsAcctID);
        dest.writeString(debitCardNumber);
        dest.writeString(mobilePayId);
        dest.writeString(ifsc);
    }

    /**
     * This is a non-static inner class, so creating one with new needs an enclosing response
     * instance. It holds one alert service entry together with its threshold and contact-mode
     * sublists.
     */
    public class AlertSvcDetl {
        @SerializedName("alertSvcType")
        @Expose
        private String alertSvcType;
        @SerializedName("reqdAlertSvcType")
        @Expose
        private String reqdAlertSvcType;
        @SerializedName("subscribeInd")
        @Expose
        private String subscribeInd;
        @SerializedName("thresholdAmtDetl")
        @Expose
        private List<ThresholdAmtDetl> thresholdAmtDetl = null;
        @SerializedName("availContactMode")
        @Expose
        private String availContactMode;
        @SerializedName("contactModeDetl")
        @Expose
        private List<ContactModeDetl> contactModeDetl = null;
        @SerializedName("alertSvcCat")
        @Expose
        private String alertSvcCat;

        public String getAlertSvcType() {
            return alertSvcType;
        }

        public void setAlertSvcType(String alertSvcType) {
            this.alertSvcType = alertSvcType;
        }

        public String getReqdAlertSvcType() {
            return reqdAlertSvcType;
        }

        public void setReqdAlertSvcType(String reqdAlertSvcType) {
            this.reqdAlertSvcType = reqdAlertSvcType;
        }

        public String getSubscribeInd() {
            return subscribeInd;
        }

        public void setSubscribeInd(String subscribeInd) {
            this.subscribeInd = subscribeInd;
        }

        public List<ThresholdAmtDetl> getThresholdAmtDetl() {
            return thresholdAmtDetl;
        }

        public void setThresholdAmtDetl(List<ThresholdAmtDetl> thresholdAmtDetl) {
            this.thresholdAmtDetl = thresholdAmtDetl;
        }

        public String getAvailContactMode() {
            return availContactMode;
        }

        public void setAvailContactMode(String availContactMode) {
            this.availContactMode = availContactMode;
        }

        public List<ContactModeDetl> getContactModeDetl() {
            return contactModeDetl;
        }

        public void setContactModeDetl(List<ContactModeDetl> contactModeDetl) {
            this.contactModeDetl = contactModeDetl;
        }

        public String getAlertSvcCat() {
            return alertSvcCat;
        }

        public void setAlertSvcCat(String alertSvcCat) {
            this.alertSvcCat = alertSvcCat;
        }

    }

    /**
     * Describes one contact mode of an alert entry. All three values are kept as the raw strings
     * from the JSON.
     */
    public class ContactModeDetl {
        @SerializedName("prefContactMode")
        @Expose
        private String prefContactMode;
        @SerializedName("reqdContactMode")
        @Expose
        private String reqdContactMode;
        @SerializedName("contactMode")
        @Expose
        private String contactMode;

        public String getPrefContactMode() {
            return prefContactMode;
        }

        public void setPrefContactMode(String prefContactMode) {
            this.prefContactMode = prefContactMode;
        }

        public String getReqdContactMode() {
            return reqdContactMode;
        }

        public void setReqdContactMode(String reqdContactMode) {
            this.reqdContactMode = reqdContactMode;
        }

        public String getContactMode() {
            return contactMode;
        }

        public void setContactMode(String contactMode) {
            this.contactMode = contactMode;
        }

    }

    /**
     * Amounts and currencies arrive as strings, so a caller doing arithmetic or comparing limits
     * must parse them first.
     */
    public class ThresholdAmtDetl {
        @SerializedName("thresholdAmt")
        @Expose
        private String thresholdAmt;
        @SerializedName("thresholdCur")
        @Expose
        private String thresholdCur;
        @SerializedName("maxLimitAmt")
        @Expose
        private String maxLimitAmt;
        @SerializedName("maxLimitCur")
        @Expose
        private String maxLimitCur;
        @SerializedName("minLimitAmt")
        @Expose
        private String minLimitAmt;
        /**
         * The Java field and the JSON key are both spelled minLimitCut, so the two must stay
         * identical for Gson to fill this field.
         */
        @SerializedName("minLimitCut")
        @Expose
        private String minLimitCut;

        public String getThresholdAmt() {
            return thresholdAmt;
        }

        public void setThresholdAmt(String thresholdAmt) {
            this.thresholdAmt = thresholdAmt;
        }

        public String getThresholdCur() {
            return thresholdCur;
        }

        public void setThresholdCur(String thresholdCur) {
            this.thresholdCur = thresholdCur;
        }

        public String getMaxLimitAmt() {
            return maxLimitAmt;
        }

        public void setMaxLimitAmt(String maxLimitAmt) {
            this.maxLimitAmt = maxLimitAmt;
        }

        public String getMaxLimitCur() {
            return maxLimitCur;
        }

        public void setMaxLimitCur(String maxLimitCur) {
            this.maxLimitCur = maxLimitCur;
        }

        public String getMinLimitAmt() {
            return minLimitAmt;
        }

        public void setMinLimitAmt(String minLimitAmt) {
            this.minLimitAmt = minLimitAmt;
        }

        public String getMinLimitCut() {
            return minLimitCut;
        }

        public void setMinLimitCut(String minLimitCut) {
            this.minLimitCut = minLimitCut;
        }

    }
}
