/*
 * Parcelable holder that pairs a header string with a list of BalanceInfo items so the two can
 * travel together in a Bundle or Intent. writeToParcel writes the header first and then the list.
 * The Parcel constructor reads them back in that same order, so changing one side without the
 * other breaks reading.
 */
package com.lorsatix;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class HeaderAdapterData implements Parcelable {

    private String header;
    private List<BalanceInfo> adapterData;

    public HeaderAdapterData() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    public List<BalanceInfo> getAdapterData() {
        return adapterData;
    }

    public String getHeader() {
        return header;
    }

    public void setAdapterData(List<BalanceInfo> adapterData) {
        this.adapterData = adapterData;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(header);
        dest.writeTypedList(adapterData);
    }

    protected HeaderAdapterData(Parcel in) {
        this.header = in.readString();
        // BalanceInfo.CREATOR rebuilds each item, and a null list written by writeTypedList reads
        // back as null.
        this.adapterData = in.createTypedArrayList(BalanceInfo.CREATOR);
    }

    public static final Parcelable.Creator<HeaderAdapterData> CREATOR = new Parcelable.Creator<HeaderAdapterData>() {
        @Override
        public HeaderAdapterData createFromParcel(Parcel source) {
            return new HeaderAdapterData(source);
        }

        @Override
        public HeaderAdapterData[] newArray(int size) {
            return new HeaderAdapterData[size];
        }
    };
}
