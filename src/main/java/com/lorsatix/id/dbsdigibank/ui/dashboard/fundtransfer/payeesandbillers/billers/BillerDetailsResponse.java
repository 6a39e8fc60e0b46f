/*
 * Models the bill payee details reply for Gson and lets it, with its nested records, travel in a
 * Parcel. The response holds a list of BillerDetails records. Each record has a nickname, type,
 * name and category, plus a list of AuthValuesForBSDtl entries holding a field id, value and name.
 * Every class pairs writeToParcel with a Parcel constructor that reads the fields in the same
 * order, and a CREATOR that calls that constructor. Both lists are final and start empty, so
 * parcel reads fill them in place.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.payeesandbillers.billers;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class BillerDetailsResponse extends BaseResponse {

    /**
     * A no-arg constructor exists, so when the JSON has no billPayeeDetails key this empty list
     * stays in place. onBillerDetailsRetrieved can then call size() on it directly.
     */
    @Expose
    @SerializedName("billPayeeDetails")
    private final List<BillerDetails> billerDetails = new ArrayList<>();

    /**
     * Returns the field itself, so a caller's changes show up in this response.
     */
    public List<BillerDetails> getBillerDetails() {
        return billerDetails;
    }

    @Override
    public int describeContents() {
        // The parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base fields are written first and read first in the Parcel constructor; both sides must
        // keep the same order.
        super.writeToParcel(dest, flags);
        // writeList stores each element with its class, so readList can rebuild BillerDetails
        // objects using the class loader it is given.
        dest.writeList(this.billerDetails);
    }

    public BillerDetailsResponse() {
    }

    protected BillerDetailsResponse(Parcel in) {
        super(in);
        // readList appends into the already-empty final list instead of replacing it.
        in.readList(this.billerDetails, BillerDetails.class.getClassLoader());
    }

    public static final Parcelable.Creator<BillerDetailsResponse> CREATOR = new Parcelable.Creator<BillerDetailsResponse>() {
        @Override
        public BillerDetailsResponse createFromParcel(Parcel source) {
            return new BillerDetailsResponse(source);
        }

        @Override
        public BillerDetailsResponse[] newArray(int size) {
            return new BillerDetailsResponse[size];
        }
    };

    /**
     * A single payee record. Its parcel order is nickname, type, name, category, then auth values,
     * and writeToParcel and the Parcel constructor must match.
     */
    public static class BillerDetails implements Parcelable {

        @Expose
        @SerializedName("PayeeNickName")
        private String payeeNickName;
        @Expose
        @SerializedName("BillerType")
        private String billerType;
        @Expose
        @SerializedName("BillerName")
        private String billerName;
        @Expose
        @SerializedName("BillerCategory")
        private String billerCategory;
        /**
         * The fragment shows only the first entry's value, as the virtual account number.
         */
        @Expose
        @SerializedName("AuthValuesForBSDtls")
        private final List<AuthValuesForBSDtl> authValuesForBSDtls = new ArrayList<>();

        public List<AuthValuesForBSDtl> getAuthValuesForBSDtls() {
            return authValuesForBSDtls;
        }

        public String getBillerCategory() {
            return billerCategory;
        }

        public String getBillerName() {
            return billerName;
        }

        public String getBillerType() {
            return billerType;
        }

        public String getPayeeNickName() {
            return payeeNickName;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.payeeNickName);
            dest.writeString(this.billerType);
            dest.writeString(this.billerName);
            dest.writeString(this.billerCategory);
            dest.writeList(this.authValuesForBSDtls);
        }

        public BillerDetails() {
        }

        protected BillerDetails(Parcel in) {
            this.payeeNickName = in.readString();
            this.billerType = in.readString();
            this.billerName = in.readString();
            this.billerCategory = in.readString();
            // Appends into the empty final list, as in the outer response.
            in.readList(this.authValuesForBSDtls, AuthValuesForBSDtl.class.getClassLoader());
        }

        public static final Parcelable.Creator<BillerDetails> CREATOR = new Parcelable.Creator<BillerDetails>() {
            @Override
            public BillerDetails createFromParcel(Parcel source) {
                return new BillerDetails(source);
            }

            @Override
            public BillerDetails[] newArray(int size) {
                return new BillerDetails[size];
            }
        };

        /**
         * A single field id, value and name triple. It is written and read in the order fieldId,
         * value, fieldName, so a change to one side must be mirrored on the other.
         */
        public static class AuthValuesForBSDtl implements Parcelable {
            @Expose
            @SerializedName("FieldId")
            private String fieldId;
            @Expose
            @SerializedName("Value")
            private String value;
            @Expose
            @SerializedName("FieldName")
            private String fieldName;

            public String getFieldId() {
                return fieldId;
            }

            public String getFieldName() {
                return fieldName;
            }

            public String getValue() {
                return value;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.fieldId);
                dest.writeString(this.value);
                dest.writeString(this.fieldName);
            }

            public AuthValuesForBSDtl() {
            }

            protected AuthValuesForBSDtl(Parcel in) {
                this.fieldId = in.readString();
                this.value = in.readString();
                this.fieldName = in.readString();
            }

            public static final Parcelable.Creator<AuthValuesForBSDtl> CREATOR = new Parcelable.Creator<AuthValuesForBSDtl>() {
                @Override
                public AuthValuesForBSDtl createFromParcel(Parcel source) {
                    return new AuthValuesForBSDtl(source);
                }

                @Override
                public AuthValuesForBSDtl[] newArray(int size) {
                    return new AuthValuesForBSDtl[size];
                }
            };
        }
    }
}
