package com.lorsatix;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Fixed deposit product data. The JSON keys differ from the field names; for example, "tenors"
 * fills fdProductDetailTenors.
 */
public class FixedDepositDetails implements Parcelable {

    public static final Creator<FixedDepositDetails> CREATOR = new Creator<FixedDepositDetails>() {
        @Override
        public FixedDepositDetails createFromParcel(Parcel in) {
            return new FixedDepositDetails(in);
        }

        @Override
        public FixedDepositDetails[] newArray(int size) {
            return new FixedDepositDetails[size];
        }
    };
    @Expose
    @SerializedName("schemeCode")
    public String schemeCode;
    @Expose
    @SerializedName("ranges")
    public com.lorsatix.fd_create.ui.landing.model.product_details_models.FdProductDetailsRangeModel fdProductDetailsRangeModel;
    @Expose
    @SerializedName("currency")
    public com.lorsatix.fd_create.ui.landing.model.product_details_models.FdProductDetailsCurrencyModel fdProductDetailsCurrencyModel;
    @Expose
    @SerializedName("tenors")
    public ArrayList<TimePeriod> fdProductDetailTenors;

    /**
     * The order must match writeToParcel: schemeCode, ranges, currency, then tenors. A mismatch
     * corrupts every later field.
     */
    protected FixedDepositDetails(Parcel in) {
        schemeCode = in.readString();
        fdProductDetailsRangeModel = in.readParcelable(com.lorsatix.fd_create.ui.landing.model.product_details_models.FdProductDetailsRangeModel.class.getClassLoader());
        fdProductDetailsCurrencyModel = in.readParcelable(com.lorsatix.fd_create.ui.landing.model.product_details_models.FdProductDetailsCurrencyModel.class.getClassLoader());
        fdProductDetailTenors = in.createTypedArrayList(TimePeriod.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Keep this order in step with the Parcel constructor.
        dest.writeString(schemeCode);
        dest.writeParcelable(fdProductDetailsRangeModel, flags);
        dest.writeParcelable(fdProductDetailsCurrencyModel, flags);
        dest.writeTypedList(fdProductDetailTenors);
    }
}
