/*
 * Response model for a list of offers, read from JSON by Gson through the "offers", "Cursor" and
 * "MaxRec" keys, with the key case set by the annotations. Each nested Offer holds twelve string
 * fields. The outer response and each Offer are Parcelable. The outer parcel writes the base
 * response state first, then the typed offer list, cursor and maxRec, and the Parcel constructor
 * reads them back in that same order. Offer keeps its own fixed field order, in which offerestage
 * comes before campaignCode even though the declarations list them the other way round.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.dealsnoffers;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RetrieveOfferResponse extends BaseResponse {

    /**
     * Stays null when the JSON has no "offers" key, and only getOffers exposes it.
     */
    @Expose
    @SerializedName("offers")
    private List<Offer> offers = null;


    /**
     * Kept as raw strings exactly as received; nothing here parses them as numbers.
     */
    @Expose
    @SerializedName("Cursor")
    private String cursor;

    @Expose
    @SerializedName("MaxRec")
    private String maxRec;

    /**
     * Returns the stored list itself, which is null when the response carried no offers.
     */
    public List<Offer> getOffers() {
        return offers;
    }

    /**
     * Twelve string fields, all read from JSON as text, including score and offerExpiryDate, which
     * are never parsed.
     */
    public static class Offer implements Parcelable {

        @Expose
        @SerializedName("score")
        private String score;
        @Expose
        @SerializedName("offerCode")
        private String offerCode;
        @Expose
        @SerializedName("offerId")
        private String offerId;

        @Expose
        @SerializedName("treatmentCode")
        private String treatmentCode;
        @Expose
        @SerializedName("couponcode")
        private String couponcode;
        @Expose
        @SerializedName("multiwave")
        private String multiwave;

        @Expose
        @SerializedName("campaignCode")
        private String campaignCode;
        @Expose
        @SerializedName("offerestage")
        private String offerestage;


        @Expose
        @SerializedName("trackingCode")
        private String trackingCode;


        @Expose
        @SerializedName("offerExpiryDate")
        private String offerExpiryDate;


        @Expose
        @SerializedName("channelName")
        private String channelName;

        @Expose
        @SerializedName("channelType")
        private String channelType;

        /**
         * Reads the order writeToParcel writes: score, offerCode, offerId, treatmentCode,
         * couponcode, multiwave, offerestage, campaignCode, trackingCode, offerExpiryDate,
         * channelName, channelType. A change to either list must be mirrored in the other.
         */
        protected Offer(Parcel in) {
            score = in.readString();
            offerCode = in.readString();
            offerId = in.readString();
            treatmentCode = in.readString();
            couponcode = in.readString();
            multiwave = in.readString();
            offerestage = in.readString();
            campaignCode = in.readString();
            trackingCode = in.readString();
            offerExpiryDate = in.readString();
            channelName = in.readString();
            channelType = in.readString();
        }

        /**
         * Lets createTypedArrayList in the outer class rebuild each list element from the parcel.
         */
        public static final Creator<Offer> CREATOR = new Creator<Offer>() {
            @Override
            public Offer createFromParcel(Parcel in) {
                return new Offer(in);
            }

            @Override
            public Offer[] newArray(int size) {
                return new Offer[size];
            }
        };

        public String getCampaignCode() {
            return campaignCode;
        }

        public String getChannelName() {
            return channelName;
        }

        public String getChannelType() {
            return channelType;
        }

        public String getCouponcode() {
            return couponcode;
        }

        public String getMultiwave() {
            return multiwave;
        }

        public String getOfferCode() {
            return offerCode;
        }

        public String getOfferExpiryDate() {
            return offerExpiryDate;
        }

        public String getOfferId() {
            return offerId;
        }

        public String getOfferestage() {
            return offerestage;
        }

        public String getScore() {
            return score;
        }

        public String getTrackingCode() {
            return trackingCode;
        }

        public String getTreatmentCode() {
            return treatmentCode;
        }

        /**
         * Setters store values unchanged, so code that builds an Offer outside JSON can fill the
         * same fields the parser fills.
         */
        public void setCampaignCode(String campaignCode) {
            this.campaignCode = campaignCode;
        }

        public void setChannelName(String channelName) {
            this.channelName = channelName;
        }

        public void setChannelType(String channelType) {
            this.channelType = channelType;
        }

        public void setCouponcode(String couponcode) {
            this.couponcode = couponcode;
        }

        public void setMultiwave(String multiwave) {
            this.multiwave = multiwave;
        }

        public void setOfferCode(String offerCode) {
            this.offerCode = offerCode;
        }

        public void setOfferExpiryDate(String offerExpiryDate) {
            this.offerExpiryDate = offerExpiryDate;
        }

        public void setOfferId(String offerId) {
            this.offerId = offerId;
        }

        public void setOfferestage(String offerestage) {
            this.offerestage = offerestage;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public void setTrackingCode(String trackingCode) {
            this.trackingCode = trackingCode;
        }

        public void setTreatmentCode(String treatmentCode) {
            this.treatmentCode = treatmentCode;
        }


        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * readString and writeString both handle null, so missing JSON values survive a parcel
         * round trip as null.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(score);
            dest.writeString(offerCode);
            dest.writeString(offerId);
            dest.writeString(treatmentCode);
            dest.writeString(couponcode);
            dest.writeString(multiwave);
            dest.writeString(offerestage);
            dest.writeString(campaignCode);
            dest.writeString(trackingCode);
            dest.writeString(offerExpiryDate);
            dest.writeString(channelName);
            dest.writeString(channelType);
        }
    }

    /**
     * The base class's state is read first, because writeToParcel writes it first.
     * createTypedArrayList returns null when a null list was written, so an absent offers list
     * stays null after the round trip.
     */
    protected RetrieveOfferResponse(Parcel in) {
        super(in);
        this.offers = in.createTypedArrayList(Offer.CREATOR);
        this.cursor = in.readString();
        this.maxRec =  in.readString();
    }

    public static final Parcelable.Creator<RetrieveOfferResponse> CREATOR = new Parcelable.Creator<RetrieveOfferResponse>() {
        @Override
        public RetrieveOfferResponse createFromParcel(Parcel source) {
            return new RetrieveOfferResponse(source);
        }

        @Override
        public RetrieveOfferResponse[] newArray(int size) {
            return new RetrieveOfferResponse[size];
        }
    };

    /**
     * Returns 0 because neither this class nor Offer writes file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The super call must stay first to match the constructor's super(in). writeTypedList then
     * writes each Offer through Offer.writeToParcel without class names, which is why the reader
     * has to supply Offer.CREATOR.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
         super.writeToParcel(dest,flags);
        dest.writeTypedList(this.offers);
        dest.writeString(this.cursor);
        dest.writeString(this.maxRec);
    }
}
