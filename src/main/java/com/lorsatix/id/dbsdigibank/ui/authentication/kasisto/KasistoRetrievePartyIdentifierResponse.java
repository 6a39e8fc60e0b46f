/*
 * Holds a party-identifier lookup result: a list of partner id and partner name pairs plus three
 * customer id strings. Gson reads them from JSON through the SerializedName keys, and Android
 * passes the object between components as a Parcel. Of these fields only adobeLCIN has a public
 * getter. The nested PartyIdentifiersListModel parcels itself, so the outer class can write and
 * read the list as a typed list.
 */
package com.lorsatix.id.dbsdigibank.ui.authentication.kasisto;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class KasistoRetrievePartyIdentifierResponse extends BaseResponse {
    @Expose
    @SerializedName("PartyIdentifiersList")
    private List<PartyIdentifiersListModel> partyIdentifiersList = null;
    @Expose
    @SerializedName("LoanCIN")
    private String loanCIN;
    @Expose
    @SerializedName("AdobeLCIN")
    private String adobeLCIN;
    @Expose
    @SerializedName("CustInternalId")
    private String custInternalId;

    /**
     * Reads the superclass fields first, then loanCIN, adobeLCIN, custInternalId and
     * partyIdentifiersList. This is the
     * same order writeToParcel uses, and both methods must change together.
     */
    protected KasistoRetrievePartyIdentifierResponse(Parcel in) {
        super(in);
        loanCIN = in.readString();
        adobeLCIN = in.readString();
        custInternalId = in.readString();
        // Each list element is rebuilt by the nested model's CREATOR, so it must match the element
        // type that writeTypedList wrote.
        partyIdentifiersList = in.createTypedArrayList(PartyIdentifiersListModel.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(loanCIN);
        dest.writeString(adobeLCIN);
        dest.writeString(custInternalId);
        // writeTypedList and createTypedArrayList both handle a null list, so a null list comes
        // back from the Parcel as null and not as an empty list.
        dest.writeTypedList(partyIdentifiersList);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<KasistoRetrievePartyIdentifierResponse> CREATOR = new Creator<KasistoRetrievePartyIdentifierResponse>() {
        @Override
        public KasistoRetrievePartyIdentifierResponse createFromParcel(Parcel in) {
            return new KasistoRetrievePartyIdentifierResponse(in);
        }

        @Override
        public KasistoRetrievePartyIdentifierResponse[] newArray(int size) {
            return new KasistoRetrievePartyIdentifierResponse[size];
        }
    };

    public String getAdobeLCIN() {
        return adobeLCIN;
    }

    /**
     * Each element is parcelled as exactly two strings, partnerCustId then partnerName, with no
     * superclass data ahead of them.
     */
    private static class PartyIdentifiersListModel implements Parcelable {

        @Expose
        @SerializedName("PartnerCustId")
        private String partnerCustId;
        @Expose
        @SerializedName("PartnerName")
        private String partnerName;

        /**
         * Reads partnerCustId and then partnerName, the same order writeToParcel below writes
         * them; both methods must change together.
         */
        protected PartyIdentifiersListModel(Parcel in) {
            partnerCustId = in.readString();
            partnerName = in.readString();
        }

        /**
         * The outer class's createTypedArrayList call uses this CREATOR to rebuild each list
         * element.
         */
        public static final Creator<PartyIdentifiersListModel> CREATOR = new Creator<PartyIdentifiersListModel>() {
            @Override
            public PartyIdentifiersListModel createFromParcel(Parcel in) {
                return new PartyIdentifiersListModel(in);
            }

            @Override
            public PartyIdentifiersListModel[] newArray(int size) {
                return new PartyIdentifiersListModel[size];
            }
        };

        public String getPartnerCustId() {
            return partnerCustId;
        }

        public String getPartnerName() {
            return partnerName;
        }

        public void setPartnerCustId(String partnerCustId) {
            this.partnerCustId = partnerCustId;
        }

        public void setPartnerName(String partnerName) {
            this.partnerName = partnerName;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(partnerCustId);
            dest.writeString(partnerName);
        }
    }
}
