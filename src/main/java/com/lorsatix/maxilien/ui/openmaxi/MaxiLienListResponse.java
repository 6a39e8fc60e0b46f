/*
 * Holds the offers response parsed from JSON through Gson field annotations: bank name, currency,
 * two titles and a list of offers. selectedOffer and reasonCode carry no serialization
 * annotations, so they are only set in code. The class is Parcelable so that one instance can be
 * handed to the next fragment, and the Parcel constructor reads fields in exactly the order
 * writeToParcel writes them. The nested MaxilienOffer describes one offer as five strings and is
 * parcelled in the same paired way.
 */
package com.lorsatix.maxilien.ui.openmaxi;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * <h1>MaxiLienListResponse</h1>
 * This class is used for parsing response of different MaxiLien offers
 */
public class MaxiLienListResponse implements Parcelable {

    @Expose
    @SerializedName("bankName")
    private String bankName;
    @Expose
    @SerializedName("currencyType")
    private String currencyType;
    @Expose
    @SerializedName("maxiLienTitleMain")
    private String maxiLienTitleMain;
    @Expose
    @SerializedName("maxiLienTitleLabel")
    private String maxiLienTitleLabel;
    /**
     * May be null after parsing. writeTypedList writes a -1 length for null and
     * createTypedArrayList reads that back as null, so null survives the parcel round trip.
     */
    @Expose
    @SerializedName("maxilienOffers")
    private List<MaxilienOffer> maxilienOffers = null;
    /**
     * Filled in by the list screen when an offer is tapped. It is carried across only through the
     * parcel.
     */
    private MaxilienOffer selectedOffer;
    private String reasonCode;

    public MaxiLienListResponse() {
    }

    /**
     * Reads must follow the order of writeToParcel exactly. The parcel order here is main title,
     * label, bank, currency, which differs from the order the fields are declared in. Swapping two
     * readString calls would silently swap values, for example main title with label, because both
     * are strings.
     */
    protected MaxiLienListResponse(Parcel in) {
        maxiLienTitleMain = in.readString();
        maxiLienTitleLabel = in.readString();
        bankName = in.readString();
        currencyType = in.readString();
        maxilienOffers = in.createTypedArrayList(MaxilienOffer.CREATOR);
        // Passing MaxilienOffer's class loader lets readParcelable find its CREATOR. A null that
        // writeParcelable wrote comes back as null.
        selectedOffer = in.readParcelable(MaxilienOffer.class.getClassLoader());
        reasonCode = in.readString();
    }

    public String getBankName() {
        return bankName;
    }

    public String getCurrencyType() {
        return currencyType;
    }

    public String getMaxiLienTitleLabel() {
        return maxiLienTitleLabel;
    }

    public String getMaxiLienTitleMain() {
        return maxiLienTitleMain;
    }


    /**
     * Returns the stored list itself, which the adapter then holds by the same reference.
     */
    public List<MaxilienOffer> getMaxilienOffers() {
        return maxilienOffers;
    }

    public String getReasonCode() {
        return reasonCode;
    }

    public MaxilienOffer getSelectedOffer() {
        return selectedOffer;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setCurrencyType(String currencyType) {
        this.currencyType = currencyType;
    }

    public void setMaxiLienTitleLabel(String maxiLienTitleLabel) {
        this.maxiLienTitleLabel = maxiLienTitleLabel;
    }

    public void setMaxiLienTitleMain(String maxiLienTitleMain) {
        this.maxiLienTitleMain = maxiLienTitleMain;
    }


    public void setMaxilienOffers(List<MaxilienOffer> maxilienOffers) {
        this.maxilienOffers = maxilienOffers;
    }

    public void setReasonCode(String reasonCode) {
        this.reasonCode = reasonCode;
    }


    public void setSelectedOffer(MaxilienOffer selectedOffer) {
        this.selectedOffer = selectedOffer;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.maxiLienTitleMain);
        parcel.writeString(this.maxiLienTitleLabel);
        parcel.writeString(this.bankName);
        parcel.writeString(this.currencyType);
        parcel.writeTypedList(this.maxilienOffers);
        // The flags argument is passed on unchanged to the nested offer.
        parcel.writeParcelable(this.selectedOffer, i);
        parcel.writeString(this.reasonCode);
    }

    /**
     * Android uses this creator to rebuild the object from the bundle on the receiving side.
     */
    public static final Parcelable.Creator<MaxiLienListResponse> CREATOR = new Parcelable.Creator<MaxiLienListResponse>() {
        @Override
        public MaxiLienListResponse createFromParcel(Parcel source) {
            return new MaxiLienListResponse(source);
        }

        @Override
        public MaxiLienListResponse[] newArray(int size) {
            return new MaxiLienListResponse[size];
        }
    };

    /**
     * <h1>MaxilienOffer</h1>
     * This class is used for creating object and displaying details of different MaxiLien Offers
     */
    public static class MaxilienOffer implements Parcelable {

        @Expose
        @SerializedName("offerType")
        private String offerType;
        @Expose
        @SerializedName("lienAmount")
        private String lienAmount;
        @Expose
        @SerializedName("cashback")
        private String cashback;
        @Expose
        @SerializedName("tenure")
        private String tenure;
        @Expose
        @SerializedName("tenureType")
        private String tenureType;

        public MaxilienOffer() {
        }

        /**
         * Mirrors writeToParcel below field for field: type, amount, cashback, tenure, tenure
         * type.
         */
        protected MaxilienOffer(Parcel in) {
            offerType = in.readString();
            lienAmount = in.readString();
            cashback = in.readString();
            tenure = in.readString();
            tenureType = in.readString();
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

        public void setCashback(String cashback) {
            this.cashback = cashback;
        }

        public void setLienAmount(String lienAmount) {
            this.lienAmount = lienAmount;
        }

        public void setOfferType(String offerType) {
            this.offerType = offerType;
        }

        public void setTenure(String tenure) {
            this.tenure = tenure;
        }

        public void setTenureType(String tenureType) {
            this.tenureType = tenureType;
        }


        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(this.offerType);
            parcel.writeString(this.lienAmount);
            parcel.writeString(this.cashback);
            parcel.writeString(this.tenure);
            parcel.writeString(this.tenureType);
        }

        /**
         * createTypedArrayList in the outer class uses this creator to rebuild each offer in the
         * list.
         */
        public static final Parcelable.Creator<MaxilienOffer> CREATOR = new Parcelable.Creator<MaxilienOffer>() {
            @Override
            public MaxilienOffer createFromParcel(Parcel source) {
                return new MaxilienOffer(source);
            }

            @Override
            public MaxilienOffer[] newArray(int size) {
                return new MaxilienOffer[size];
            }
        };
    }
}
