/*
 * Holds a server reply from the forgot-password flow that screens read account and card status
 * from. Gson fills it from the JSON keys named in each @SerializedName, and it is passed between
 * screens as a Parcelable. The getters return the stored values unchanged. Parcelling carries the
 * seven string fields in a fixed order through writeToParcel, the Parcel constructor and CREATOR.
 * The three card lists are not written, so an instance rebuilt from a parcel has them null.
 */
package com.lorsatix.id.dbsdigibank.ui.onboarding.forgotpassword;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.CardInfo;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ForgotPasswordEmailIdResponse extends BaseResponse {
    @Expose
    @SerializedName("cardDetls")
    private ArrayList<CardAccount> cardDetls;
    @Expose
    @SerializedName("cardInqRec")
    private ArrayList<CardInfo> cardInqRec;
    @Expose
    @SerializedName("CustEntityType")
    private String CustEntityType;
    @Expose
    @SerializedName("isProvisioned")
    private String isProvisioned;
    @Expose
    @SerializedName("isHavingActiveDebitCard")
    private String isHavingActiveDebitCard;
    @Expose
    @SerializedName("activeAcctExist")
    private String activeAcctExist;
    /**
     * cards is the list that the card-number screen searches by card id in isCardOfSubType;
     * cardDetls holds the same CardAccount type under a different JSON key.
     */
    @Expose
    @SerializedName("cards")
    private ArrayList<CardAccount> cards;

    @Expose
    @SerializedName("CustStatus")
    private String CustStatus;
    @Expose
    @SerializedName("preloginUserID")
    private String preloginUserID;
    @Expose
    @SerializedName("ssoUID")
    private String ssoUID;

    public String getActiveAcctExist() {
        return activeAcctExist;
    }

    public ArrayList<CardAccount> getCardDetls() {
        return cardDetls;
    }

    public ArrayList<CardInfo> getCardInqRec() {
        return cardInqRec;
    }

    public ArrayList<CardAccount> getCards() {
        return cards;
    }

    public String getCustEntityType() {
        return CustEntityType;
    }

    public String getIsHavingActiveDebitCard() {
        return isHavingActiveDebitCard;
    }

    public String getIsProvisioned() {
        return isProvisioned;
    }

    public String getPreloginUserID() {
        return preloginUserID;
    }

    public String getSsoUID() {
        return ssoUID;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Strings are written in exactly the order the Parcel constructor reads them. Adding or
        // moving a field means changing both places together, or every later field is read into
        // the wrong slot.
        dest.writeString(this.CustEntityType);
        dest.writeString(this.CustStatus);
        dest.writeString(this.isProvisioned);
        dest.writeString(this.isHavingActiveDebitCard);
        dest.writeString(this.activeAcctExist);
        dest.writeString(this.preloginUserID);
        dest.writeString(this.ssoUID);
    }

    /**
     * Rebuilds an instance from the seven strings alone; the list fields keep their default of
     * null.
     */
    protected ForgotPasswordEmailIdResponse(Parcel in) {
        this.CustEntityType = in.readString();
        this.CustStatus = in.readString();
        this.isProvisioned = in.readString();
        this.isHavingActiveDebitCard = in.readString();
        this.activeAcctExist = in.readString();
        this.preloginUserID = in.readString();
        this.ssoUID = in.readString();
    }

    /**
     * Android uses this to recreate the object from a Bundle, such as the "response" argument that
     * the card-number fragment reads with getParcelable.
     */
    public static final Parcelable.Creator<ForgotPasswordEmailIdResponse> CREATOR = new Parcelable.Creator<ForgotPasswordEmailIdResponse>() {
        @Override
        public ForgotPasswordEmailIdResponse createFromParcel(Parcel source) {
            return new ForgotPasswordEmailIdResponse(source);
        }

        @Override
        public ForgotPasswordEmailIdResponse[] newArray(int size) {
            return new ForgotPasswordEmailIdResponse[size];
        }
    };
}
