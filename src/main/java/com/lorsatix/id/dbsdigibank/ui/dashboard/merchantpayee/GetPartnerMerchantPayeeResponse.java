/*
 * Models a list of partner merchant registrations, each with partner info (id and name), a
 * reference number, a status and a debit account number. Gson fills the model from JSON, and the
 * model is also Parcelable so it can be placed in a Bundle. Each level writes its parcel fields in
 * a fixed order: the response writes base data then the list, and each entry writes partner info,
 * reference number, status and debit account number. Each matching parcel constructor reads them
 * back in that same order.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.merchantpayee;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class GetPartnerMerchantPayeeResponse extends BaseResponse {


    /**
     * Starts as an empty list, so a response made with the no-arg constructor, or parsed by Gson
     * from JSON without this key, has a list rather than null.
     */
    @Expose
    @SerializedName("registrationInfo")
    private List<GetPartnerMerchantPayeeModel> registrationInfo = new ArrayList<>();

    public GetPartnerMerchantPayeeResponse() {
    }

    protected GetPartnerMerchantPayeeResponse(Parcel in) {
        super(in);
        // Replaces the initial empty list with a new list built by the element CREATOR. If
        // writeTypedList was given null, this yields null again.
        registrationInfo = in.createTypedArrayList(GetPartnerMerchantPayeeModel.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(registrationInfo);
    }

    public static final Parcelable.Creator<GetPartnerMerchantPayeeResponse> CREATOR = new Parcelable.Creator<GetPartnerMerchantPayeeResponse>() {
        @Override
        public GetPartnerMerchantPayeeResponse createFromParcel(Parcel in) {
            return new GetPartnerMerchantPayeeResponse(in);
        }

        @Override
        public GetPartnerMerchantPayeeResponse[] newArray(int size) {
            return new GetPartnerMerchantPayeeResponse[size];
        }
    };

    /**
     * One registration entry. It has no public no-arg constructor: new instances come from the
     * parcel constructor through CREATOR, or from Gson.
     */
    public static class GetPartnerMerchantPayeeModel implements Parcelable {
        @Expose
        @SerializedName("partnerInfo")
        private GetPartnerMerchantPayeePartnerInfoModel partnerInfo = new GetPartnerMerchantPayeePartnerInfoModel();
        @Expose
        @SerializedName("referenceNumber")
        private String referenceNumber;
        @Expose
        @SerializedName("status")
        private String status;
        @Expose
        @SerializedName("debitAccountNumber")
        private String debitAccountNumber;

        protected GetPartnerMerchantPayeeModel(Parcel parcel) {
            // Uses the nested class's own class loader so the Parcel can resolve the type name
            // stored by writeParcelable. It returns null if null was written.
            partnerInfo = parcel.readParcelable(GetPartnerMerchantPayeePartnerInfoModel.class.getClassLoader());
            referenceNumber = parcel.readString();
            status = parcel.readString();
            debitAccountNumber = parcel.readString();
        }

        /**
         * Returns the same static CREATOR that the Parcel framework uses, for callers that prefer
         * a method.
         */
        public static Creator<GetPartnerMerchantPayeeModel> getCREATOR() {
            return CREATOR;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public String getDebitAccountNumber() {
            return debitAccountNumber;
        }

        public GetPartnerMerchantPayeePartnerInfoModel getPartnerInfo() {
            return partnerInfo;
        }

        public String getReferenceNumber() {
            return referenceNumber;
        }

        public String getStatus() {
            return status;
        }

        public void setDebitAccountNumber(String debitAccountNumber) {
            this.debitAccountNumber = debitAccountNumber;
        }

        public void setPartnerInfo(GetPartnerMerchantPayeePartnerInfoModel partnerInfo) {
            this.partnerInfo = partnerInfo;
        }

        public void setReferenceNumber(String referenceNumber) {
            this.referenceNumber = referenceNumber;
        }

        public void setStatus(String status) {
            this.status = status;
        }


        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Order must match the parcel constructor: partner info first, then the three strings.
            dest.writeParcelable(partnerInfo, flags);
            dest.writeString(referenceNumber);
            dest.writeString(status);
            dest.writeString(debitAccountNumber);
        }

        public static final Creator<GetPartnerMerchantPayeeModel> CREATOR = new Creator<GetPartnerMerchantPayeeModel>() {
            @Override
            public GetPartnerMerchantPayeeModel createFromParcel(Parcel in) {
                return new GetPartnerMerchantPayeeModel(in);
            }

            @Override
            public GetPartnerMerchantPayeeModel[] newArray(int size) {
                return new GetPartnerMerchantPayeeModel[size];
            }
        };

        /**
         * Partner id and name. The public no-arg constructor lets the enclosing entry create an
         * empty default.
         */
        public static class GetPartnerMerchantPayeePartnerInfoModel implements Parcelable {
            @Expose
            @SerializedName("id")
            private String id;
            @Expose
            @SerializedName("name")
            private String name;

            public GetPartnerMerchantPayeePartnerInfoModel() {
            }

            protected GetPartnerMerchantPayeePartnerInfoModel(Parcel parcel) {
                id = parcel.readString();
                name = parcel.readString();
            }

            public static Creator<GetPartnerMerchantPayeePartnerInfoModel> getCREATOR() {
                return CREATOR;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setName(String name) {
                this.name = name;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Written as id then name, the order the parcel constructor reads them.
                dest.writeString(id);
                dest.writeString(name);
            }

            public static final Creator<GetPartnerMerchantPayeePartnerInfoModel> CREATOR = new Creator<GetPartnerMerchantPayeePartnerInfoModel>() {
                @Override
                public GetPartnerMerchantPayeePartnerInfoModel createFromParcel(Parcel in) {
                    return new GetPartnerMerchantPayeePartnerInfoModel(in);
                }

                @Override
                public GetPartnerMerchantPayeePartnerInfoModel[] newArray(int size) {
                    return new GetPartnerMerchantPayeePartnerInfoModel[size];
                }
            };
        }
    }
}
