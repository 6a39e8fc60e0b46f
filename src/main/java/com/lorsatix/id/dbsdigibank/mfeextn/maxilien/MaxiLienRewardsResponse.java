/*
 * Models the reply listing lien reward offers: title texts, bank name, currency and a list of
 * MaxilienOffer entries, all mapped by Gson. It also holds one selectedOffer that has no JSON
 * mapping. The outer response parcels its strings, the offer list and the selected offer after the
 * base fields. Each offer parcels its own five strings, and the outer class rebuilds the list
 * through MaxilienOffer.CREATOR. Offer values stay raw strings, and nothing here parses amounts,
 * cashback or tenure.
 */
package com.lorsatix.id.dbsdigibank.mfeextn.maxilien;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MaxiLienRewardsResponse extends BaseResponse {

    @SerializedName("maxiLienTitleMain")
    @Expose
    private String maxiLienTitleMain;

    @SerializedName("maxiLienTitleLabel")
    @Expose
    private String maxiLienTitleLabel;

    @SerializedName("bankName")
    @Expose
    private String bankName;

    @SerializedName("currencyType")
    @Expose
    private String currencyType;

    @SerializedName("maxilienOffers")
    @Expose
    private List<MaxilienOffer> maxilienOffers = null;

    private MaxilienOffer selectedOffer;

    protected MaxiLienRewardsResponse(Parcel in) {
        super(in);
        maxiLienTitleMain = in.readString();
        maxiLienTitleLabel = in.readString();
        bankName = in.readString();
        currencyType = in.readString();
        // The offer list is read before the selected offer, matching the order in writeToParcel.
        maxilienOffers = in.createTypedArrayList(MaxilienOffer.CREATOR);
        // readParcelable needs a class loader that can find MaxilienOffer, since writeParcelable
        // records the class name with the data; a null selection is read back as null.
        selectedOffer = in.readParcelable(MaxilienOffer.class.getClassLoader());
    }

    public static final Parcelable.Creator<MaxiLienRewardsResponse> CREATOR = new Parcelable.Creator<MaxiLienRewardsResponse>() {
        @Override
        public MaxiLienRewardsResponse createFromParcel(Parcel in) {
            return new MaxiLienRewardsResponse(in);
        }

        @Override
        public MaxiLienRewardsResponse[] newArray(int size) {
            return new MaxiLienRewardsResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(maxiLienTitleMain);
        dest.writeString(maxiLienTitleLabel);
        dest.writeString(bankName);
        dest.writeString(currencyType);
        dest.writeTypedList(maxilienOffers);
        // Written last, so any field added later must be placed in the same slot on both sides.
        dest.writeParcelable(selectedOffer, flags);
    }

    public MaxiLienRewardsResponse() {
    }

    /**
     * One offer, with type, lien amount, cashback, tenure and tenure type kept as strings.
     */
    public static class MaxilienOffer implements Parcelable {

        @SerializedName("offerType")
        @Expose
        private String offerType;
        @SerializedName("lienAmount")
        @Expose
        private String lienAmount;
        @SerializedName("cashback")
        @Expose
        private String cashback;
        @SerializedName("tenure")
        @Expose
        private String tenure;
        @SerializedName("tenureType")
        @Expose
        private String tenureType;

        /**
         * Reads the five strings in the order writeToParcel writes them.
         */
        protected MaxilienOffer(Parcel in) {
            offerType = in.readString();
            lienAmount = in.readString();
            cashback = in.readString();
            tenure = in.readString();
            tenureType = in.readString();
        }

        public static final Parcelable.Creator<MaxilienOffer> CREATOR = new Parcelable.Creator<MaxilienOffer>() {
            @Override
            public MaxilienOffer createFromParcel(Parcel in) {
                return new MaxilienOffer(in);
            }

            @Override
            public MaxilienOffer[] newArray(int size) {
                return new MaxilienOffer[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        public String getCashback() {
            return cashback;
        }

        public String getLienAmount() {
            return lienAmount;
        }

        public String getOfferType() {
            return offerType;
        }

        public String getTenure() {
            return tenure;
        }

        public String getTenureType() {
            return tenureType;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The outer response's writeTypedList calls this for each offer, so this order defines
            // the layout of every list element.
            dest.writeString(offerType);
            dest.writeString(lienAmount);
            dest.writeString(cashback);
            dest.writeString(tenure);
            dest.writeString(tenureType);
        }

        public MaxilienOffer() {
        }
    }

}
