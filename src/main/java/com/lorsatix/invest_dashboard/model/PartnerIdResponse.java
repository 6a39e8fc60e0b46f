/*
 * Holds a list of Binding records that Gson fills from a bindings JSON array and that can travel
 * between Android components as a Parcelable. The outer object writes its list with writeTypedList
 * and reads it back with createTypedArrayList and Binding.CREATOR, so each element goes through
 * Binding's own writeToParcel and Parcel constructor. Binding keeps six string fields, written and
 * read in one fixed order.
 */
package com.lorsatix.invest_dashboard.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PartnerIdResponse implements Parcelable {

    @SerializedName("bindings")
    private List<Binding> bindings;

    /**
     * Rebuilds the list from a Parcel written by writeToParcel; the typed-list pair also carries a
     * null list, which comes back as null.
     */
    protected PartnerIdResponse(Parcel in) {
        bindings = in.createTypedArrayList(Binding.CREATOR);
    }

    public static final Creator<PartnerIdResponse> CREATOR = new Creator<PartnerIdResponse>() {
        @Override
        public PartnerIdResponse createFromParcel(Parcel in) {
            return new PartnerIdResponse(in);
        }

        @Override
        public PartnerIdResponse[] newArray(int size) {
            return new PartnerIdResponse[size];
        }
    };

    @Override
    public int describeContents() {
        // No file descriptors are in the parcel, so the flag mask is 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(bindings);
    }

    public static class Binding implements Parcelable {
        @SerializedName("bindingReference")
        private String mBindingReference;
        @SerializedName("business")
        private String mBusiness;
        @SerializedName("lastActivityDate")
        private String mLastActivityDate;
        @SerializedName("linkedDate")
        private String mLinkedDate;
        @SerializedName("merchantId")
        private String mMerchantId;
        @SerializedName("merchantName")
        private String mMerchantName;

        /**
         * No-arg constructor, so Gson can build an empty Binding and set its fields from the JSON
         * keys by reflection.
         */
        public Binding() {
        }

        /**
         * Reads the six strings in the same order writeToParcel writes them; changing one order
         * without the other shifts every value into the wrong field.
         */
        protected Binding(Parcel in) {
            mBindingReference = in.readString();
            mBusiness = in.readString();
            mLastActivityDate = in.readString();
            mLinkedDate = in.readString();
            mMerchantId = in.readString();
            mMerchantName = in.readString();
        }

        public static final Creator<Binding> CREATOR = new Creator<Binding>() {
            @Override
            public Binding createFromParcel(Parcel in) {
                return new Binding(in);
            }

            @Override
            public Binding[] newArray(int size) {
                return new Binding[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        public String getBindingReference() {
            return mBindingReference;
        }

        public String getBusiness() {
            return mBusiness;
        }

        public String getLastActivityDate() {
            return mLastActivityDate;
        }

        public String getLinkedDate() {
            return mLinkedDate;
        }

        public String getMerchantId() {
            return mMerchantId;
        }

        public String getMerchantName() {
            return mMerchantName;
        }

        /**
         * The setters keep the m prefix of the field names, unlike the getters, so callers use
         * setmMerchantId but getMerchantId.
         */
        public void setmBindingReference(String mBindingReference) {
            this.mBindingReference = mBindingReference;
        }

        public void setmBusiness(String mBusiness) {
            this.mBusiness = mBusiness;
        }

        public void setmLastActivityDate(String mLastActivityDate) {
            this.mLastActivityDate = mLastActivityDate;
        }

        public void setmLinkedDate(String mLinkedDate) {
            this.mLinkedDate = mLinkedDate;
        }

        public void setmMerchantId(String mMerchantId) {
            this.mMerchantId = mMerchantId;
        }

        public void setmMerchantName(String mMerchantName) {
            this.mMerchantName = mMerchantName;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // This order must match the Parcel constructor: reference, business, last activity
            // date, linked date, merchant id, merchant name.
            dest.writeString(mBindingReference);
            dest.writeString(mBusiness);
            dest.writeString(mLastActivityDate);
            dest.writeString(mLinkedDate);
            dest.writeString(mMerchantId);
            dest.writeString(mMerchantName);
        }
    }
}
