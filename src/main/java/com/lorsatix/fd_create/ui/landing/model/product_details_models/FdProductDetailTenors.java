/*
 * One deposit tenor option, parsed by Gson. writeToParcel, the Parcel constructor and
 * readFromParcel all handle it as an int, then a string, then a byte, in that order.
 */
package com.lorsatix.fd_create.ui.landing.model.product_details_models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FdProductDetailTenors implements Parcelable {

    @SerializedName("period")
    @Expose
    public int period;

    @SerializedName("periodType")
    @Expose
    public String periodType;

    @SerializedName("popularPeriodIndicator")
    @Expose
    public boolean popularPeriodIndicator;


    public static final Creator<FdProductDetailTenors> CREATOR = new Creator<FdProductDetailTenors>() {
        @Override
        public FdProductDetailTenors createFromParcel(Parcel in) {
            return new FdProductDetailTenors(in);
        }

        @Override
        public FdProductDetailTenors[] newArray(int size) {
            return new FdProductDetailTenors[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Refills an existing instance in the same order as the Parcel constructor. Changing the order
     * in one place without the others shifts the fields.
     */
    public void readFromParcel(Parcel source) {
        period=source.readInt();
        periodType=source.readString();
        popularPeriodIndicator=source.readByte() != 0;

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.period);
        dest.writeString(this.periodType);
        // The flag is stored as byte 1 or 0. Readers treat any non-zero byte as true, so 1 reads
        // back as true.
        dest.writeByte((byte) (this.popularPeriodIndicator ? 1:0));
    }
    public FdProductDetailTenors() {
    }

    protected FdProductDetailTenors(Parcel in) {
        this.period = in.readInt();
        this.periodType = in.readString();
        this.popularPeriodIndicator = in.readByte() !=0;
    }
}
