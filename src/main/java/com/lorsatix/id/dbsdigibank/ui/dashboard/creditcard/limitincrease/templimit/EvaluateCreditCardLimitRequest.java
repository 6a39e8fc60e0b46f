/*
 * Carries ten string values for the request whose service identifier is evaluateCreditCardLimit.
 * Callers fill it through write-only setters; nothing here reads the fields back, converts them or
 * checks them. To parcel it, writeToParcel writes the base request's data first and then the ten
 * strings in a fixed order. The Parcel constructor reads them back in that same order, and CREATOR
 * uses that constructor to rebuild instances.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.limitincrease.templimit;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

import java.io.Serializable;

public class EvaluateCreditCardLimitRequest extends MBBaseRequest implements Serializable {

    /**
     * Every field, including both limits and the expiry date, stays null until its setter is
     * called; Parcel string writes and reads accept null.
     */
    private String CardId;
    private String ProdType;
    private String AcctId;
    private String CurrLimit;
    private String CrLimit;
    private String Cur;
    private String RqType;
    private String CardType;
    private String TempTenure;
    private String CrLimitExpDate;

    /**
     * Returns a fixed identifier rather than storing anything, and does not depend on the field
     * values.
     */
    @Override
    public String setServiceID() {
        return "evaluateCreditCardLimit";
    }

    public void setCardId(String cardId) {
        CardId = cardId;
    }

    public void setProdType(String prodType) {
        ProdType = prodType;
    }

    public void setAcctId(String acctId) {
        AcctId = acctId;
    }

    public void setCurrLimit(String currLimit) {
        CurrLimit = currLimit;
    }

    public void setCrLimit(String crLimit) {
        CrLimit = crLimit;
    }

    public void setCur(String cur) {
        Cur = cur;
    }

    public void setRqType(String rqType) {
        RqType = rqType;
    }

    public void setCardType(String cardType) {
        CardType = cardType;
    }

    public void setTempTenure(String tempTenure) {
        TempTenure = tempTenure;
    }

    public void setCrLimitExpDate(String crLimitExpDate) {
        CrLimitExpDate = crLimitExpDate;
    }

    /**
     * Zero signals that the parcelled form holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Reads must follow the exact sequence of writeToParcel, since parcelled strings carry no
     * names. Adding a field means inserting it at the same position in both methods.
     */
    protected EvaluateCreditCardLimitRequest(Parcel in) {
        super(in);
        CardId = in.readString();
        ProdType = in.readString();
        AcctId = in.readString();
        CurrLimit = in.readString();
        CrLimit = in.readString();
        Cur = in.readString();
        RqType = in.readString();
        CardType = in.readString();
        TempTenure = in.readString();
        CrLimitExpDate = in.readString();
    }

    /**
     * Leaves every field null for the setters to fill.
     */
    public EvaluateCreditCardLimitRequest() {
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(CardId);
        dest.writeString(ProdType);
        dest.writeString(AcctId);
        dest.writeString(CurrLimit);
        dest.writeString(CrLimit);
        dest.writeString(Cur);
        dest.writeString(RqType);
        dest.writeString(CardType);
        dest.writeString(TempTenure);
        dest.writeString(CrLimitExpDate);
    }

    /**
     * Parcelable needs this static CREATOR to rebuild instances; newArray returns an array of null
     * slots.
     */
    public static final Parcelable.Creator<EvaluateCreditCardLimitRequest> CREATOR = new Parcelable.Creator<EvaluateCreditCardLimitRequest>() {
        @Override
        public EvaluateCreditCardLimitRequest createFromParcel(Parcel in) {
            return new EvaluateCreditCardLimitRequest(in);
        }

        @Override
        public EvaluateCreditCardLimitRequest[] newArray(int size) {
            return new EvaluateCreditCardLimitRequest[size];
        }
    };

}
