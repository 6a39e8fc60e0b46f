/*
 * Holds the transfer modes returned by the service. Each mode has a name and a list of detail
 * entries; each entry carries default and enabled flags as strings, plus minimum and maximum
 * Amount values made of an amount string and a currency. Gson fills the fields through their
 * SerializedName keys, and every class implements Parcelable so instances can be written to and
 * rebuilt from a Parcel. Each protected Parcel constructor must read fields in exactly the order
 * its writeToParcel writes them. minimumTransferAmount is set only through its setter and is not
 * parceled.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class FundTransferModeResponse extends BaseResponse {

    /**
     * CREATOR rebuilds a response through the protected Parcel constructor. newArray only
     * allocates an empty array of the requested size.
     */
    public static final Parcelable.Creator<FundTransferModeResponse> CREATOR = new Parcelable.Creator<FundTransferModeResponse>() {
        public FundTransferModeResponse createFromParcel(Parcel source) {
            return new FundTransferModeResponse(source);
        }

        public FundTransferModeResponse[] newArray(int size) {
            return new FundTransferModeResponse[size];
        }
    };

    /**
     * Starts as an empty list. A response built by the no-argument constructor from JSON without
     * transferModes therefore returns an empty list rather than null.
     */
    @SerializedName("transferModes")
    @Expose
    private List<FundTransferModeModel> transferModes = new ArrayList<>();
    /**
     * Has no serialization annotation and is left out of writeToParcel. After a round trip through
     * a Parcel it is back to 0, whatever the setter stored.
     */
    private int minimumTransferAmount = 0;

    /**
     * @return The transferModes
     */
    public List<FundTransferModeModel> getTransferModes() {
        // Returns the stored list itself, so callers that modify it change this response.
        return transferModes;
    }

    public int getMinimumTransferAmount() {
        return minimumTransferAmount;
    }

    public void setMinimumTransferAmount(int minimumTransferAmount) {
        this.minimumTransferAmount = minimumTransferAmount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only transferModes is written. The matching constructor reads it back in the same
        // typed-list format.
        dest.writeTypedList(this.transferModes);
    }

    public FundTransferModeResponse() {
    }

    protected FundTransferModeResponse(Parcel in) {
        // A list written as null comes back as null here, not as an empty list.
        this.transferModes = in.createTypedArrayList(FundTransferModeModel.CREATOR);
    }


    public static class FundTransferModeModel implements Parcelable {

        public static final Parcelable.Creator<FundTransferModeModel> CREATOR = new Parcelable.Creator<FundTransferModeModel>() {
            public FundTransferModeModel createFromParcel(Parcel source) {
                return new FundTransferModeModel(source);
            }

            public FundTransferModeModel[] newArray(int size) {
                return new FundTransferModeModel[size];
            }
        };
        /**
         * Mapped from the JSON key name. Unlike the other fields, it carries no Expose annotation.
         */
        @SerializedName("name")
        private String ftModeName;

        @SerializedName("details")
        @Expose
        private List<FundTransferModeDetailsModel> transferModesDetails = new ArrayList<>();

        /**
         * @return The transfer mode name
         */
        public String getFtModeName() {
            return ftModeName;
        }

        public List<FundTransferModeDetailsModel> gettransferModeDetails() {
            return transferModesDetails;
        }

        public void setFtModeName(String ftModeName) {
            this.ftModeName = ftModeName;
        }

        public void settransferModeDetails(List<FundTransferModeDetailsModel> transferModesDetails) {
            this.transferModesDetails = transferModesDetails;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The name is written before the details list, and the Parcel constructor reads them
            // in the same order. Changing one without the other mixes up the fields.
            dest.writeString(this.ftModeName);
            dest.writeTypedList(this.transferModesDetails);
        }

        public FundTransferModeModel() {
        }

        protected FundTransferModeModel(Parcel in) {
            this.ftModeName = in.readString();
            this.transferModesDetails = in.createTypedArrayList(FundTransferModeDetailsModel.CREATOR);
        }

        public static class FundTransferModeDetailsModel implements Parcelable {

            public static final Parcelable.Creator<FundTransferModeDetailsModel> CREATOR = new Parcelable.Creator<FundTransferModeDetailsModel>() {
                public FundTransferModeDetailsModel createFromParcel(Parcel source) {
                    return new FundTransferModeDetailsModel(source);
                }

                public FundTransferModeDetailsModel[] newArray(int size) {
                    return new FundTransferModeDetailsModel[size];
                }
            };
            /**
             * The default and enabled flags are kept as the strings received, so callers compare
             * text rather than read booleans.
             */
            @SerializedName("isDefault")
            @Expose
            private String isDefaultMode;
            @SerializedName("isEnabled")
            @Expose
            private String isModeEnabled;
            @SerializedName("minAmount")
            @Expose
            private Amount minAmount;
            @SerializedName("maxAmount")
            @Expose
            private Amount maxAmount;

            @Override
            public int describeContents() {
                return 0;
            }

            public String getIsDefaultMode() {
                return isDefaultMode;
            }

            /**
             * @return Flag to indicate if the mode is enabled.
             */
            public String getIsModeEnabled() {
                return isModeEnabled;
            }

            public Amount getMaxAmount() {
                return maxAmount;
            }

            public Amount getMinAmount() {
                return minAmount;
            }

            public void setIsDefaultMode(String isDefaultMode) {
                this.isDefaultMode = isDefaultMode;
            }

            public void setIsModeEnabled(String isModeEnabled) {
                this.isModeEnabled = isModeEnabled;
            }

            public void setMaxAmount(Amount maxAmount) {
                this.maxAmount = maxAmount;
            }

            public void setMinAmount(Amount minAmount) {
                this.minAmount = minAmount;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // The write order is min amount, max amount, default flag, enabled flag, and the
                // Parcel constructor below must read in that same order.
                dest.writeParcelable(this.minAmount, flags);
                dest.writeParcelable(this.maxAmount, flags);
                dest.writeString(this.isDefaultMode);
                dest.writeString(this.isModeEnabled);
            }

            public FundTransferModeDetailsModel() {
            }

            protected FundTransferModeDetailsModel(Parcel in) {
                // Amount's class loader is passed so the nested Parcelable can be recreated. A
                // null written by writeParcelable is read back as null.
                this.minAmount = in.readParcelable(Amount.class.getClassLoader());
                this.maxAmount = in.readParcelable(Amount.class.getClassLoader());
                this.isDefaultMode = in.readString();
                this.isModeEnabled = in.readString();
            }

            public static class Amount implements Parcelable {
                public static final Parcelable.Creator<Amount> CREATOR = new Parcelable.Creator<Amount>() {
                    public Amount createFromParcel(Parcel source) {
                        return new Amount(source);
                    }

                    public Amount[] newArray(int size) {
                        return new Amount[size];
                    }
                };
                /**
                 * The amount is held as a string next to its currency code and is not parsed in
                 * this class.
                 */
                @SerializedName("amount")
                @Expose
                private String modeAmount;
                @SerializedName("currency")
                @Expose
                private String currency;

                @Override
                public int describeContents() {
                    return 0;
                }

                public String getCurrency() {
                    return currency;
                }

                public String getModeAmount() {
                    return modeAmount;
                }

                public void setCurrency(String currency) {
                    this.currency = currency;
                }

                public void setModeAmount(String modeAmount) {
                    this.modeAmount = modeAmount;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeString(this.modeAmount);
                    dest.writeString(this.currency);
                }

                public Amount() {
                }

                protected Amount(Parcel in) {
                    this.modeAmount = in.readString();
                    this.currency = in.readString();
                }
            }
        }
    }
}
