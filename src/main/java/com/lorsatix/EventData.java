package com.lorsatix;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorsatix.android.framework.data.network.BaseResponse;
import java.util.List;

/**
 * Price history of a bond, one point per pricing date, for the bond graph.
 */
public class EventData extends BaseResponse {

    @Expose
    @SerializedName("prices")
    private List<PricePoint> prices;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(this.prices);
    }

    public EventData() {
    }

    protected EventData(Parcel in) {
        super(in);
        this.prices = in.createTypedArrayList(PricePoint.CREATOR);
    }

    public static final Creator<EventData> CREATOR = new Creator<EventData>() {
        @Override
        public EventData createFromParcel(Parcel source) {
            return new EventData(source);
        }

        @Override
        public EventData[] newArray(int size) {
            return new EventData[size];
        }
    };

    public List<PricePoint> getPrices() {
        return prices;
    }
}
