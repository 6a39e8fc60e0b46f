/*
 * Request body that adds a bioType and the customer's EktpDataParcelable to the base application
 * id, event and screen name. Gson takes the JSON keys from the SerializedName values, and the
 * Parcelable methods let the object travel inside Android intents and bundles.
 */
package com.lorsatix.id.dbsdigibank.ui.onboarding.server_based_ocr;

import android.os.Parcel;

import com.lorsatix.EktpDataParcelable;
import com.google.gson.annotations.SerializedName;

public class OCRReviewRequest extends ULFROOCRBaseRequest {

    @SerializedName("bioType")
    private String bioType;

    @SerializedName("customerData")
    private EktpDataParcelable customerData;

    public OCRReviewRequest() {}

    public void setCustomerData(EktpDataParcelable customerData) {
        this.customerData = customerData;
    }

    @Override
    public String setServiceID() {
        return "ektp";
    }

    /**
     * Reads the base fields first through super, then bioType and then customerData, which is the
     * order writeToParcel writes them. The class loader of EktpDataParcelable is passed so the
     * nested object can be rebuilt from the parcel.
     */
    protected OCRReviewRequest(Parcel in) {
        super(in);
        bioType = in.readString();
        customerData = in.readParcelable(EktpDataParcelable.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(bioType);
        // Written after bioType so the Parcel constructor, which reads bioType first, stays
        // aligned.
        dest.writeParcelable(customerData, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<OCRReviewRequest> CREATOR = new Creator<OCRReviewRequest>() {
        @Override
        public OCRReviewRequest createFromParcel(Parcel in) {
            return new OCRReviewRequest(in);
        }

        @Override
        public OCRReviewRequest[] newArray(int size) {
            return new OCRReviewRequest[size];
        }
    };
}
