/*
 * Holds the minimum and maximum values for a product, each with its own currency, all kept as
 * strings with no parsing here. writeToParcel, the Parcel constructor and readFromParcel all use
 * the interleaved order minValue, maxValueCurrency, maxValue, minValueCurrency.
 */
package com.lorsatix.fd_create.ui.landing.model.product_details_models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FdProductDetailsRangeModel implements Parcelable {

    /**
     * Kept as a String, so callers must parse it before comparing it or doing arithmetic.
     */
    @SerializedName("minValue")
    @Expose
    private String minValue;

    @SerializedName("maxValueCurrency")
    @Expose
    private String maxValueCurrency;

    @SerializedName("maxValue")
    @Expose
    private String maxValue;

    @SerializedName("minValueCurrency")
    @Expose
    private String minValueCurrency;

    public static final Creator<FdProductDetailsRangeModel> CREATOR = new Creator<FdProductDetailsRangeModel>() {
        @Override
        public FdProductDetailsRangeModel createFromParcel(Parcel in) {
            return new FdProductDetailsRangeModel(in);
        }

        @Override
        public FdProductDetailsRangeModel[] newArray(int size) {
            return new FdProductDetailsRangeModel[size];
        }
    };

    public String getMaxValue() {
        return maxValue;
    }

    public String getMaxValueCurrency() {
        return maxValueCurrency;
    }

    public String getMinValue() {
        return minValue;
    }

    public String getMinValueCurrency() {
        return minValueCurrency;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * All four fields are strings, so a mismatched order would not fail. It would silently put
     * values in the wrong fields, for example the max currency into minValue.
     */
    public void readFromParcel(Parcel source) {
        minValue=source.readString();
        maxValueCurrency=source.readString();
        maxValue=source.readString();
        minValueCurrency=source.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.minValue);
        dest.writeString(this.maxValueCurrency);
        dest.writeString(this.maxValue);
        dest.writeString(this.minValueCurrency);
    }
    public FdProductDetailsRangeModel() {
    }

    /**
     * Called by CREATOR when a Parcel is unpacked. It reads in the same order as writeToParcel.
     */
    protected FdProductDetailsRangeModel(Parcel in) {
        this.minValue = in.readString();
        this.maxValueCurrency = in.readString();
        this.maxValue = in.readString();
        this.minValueCurrency = in.readString();
    }
}
