/*
 * Builds the request for the billers composite service. It carries two string flags that Gson maps
 * to JSON keys and parcels them by hand.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.digistore;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.MBBaseRequest;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetBillersCompositeRequest extends MBBaseRequest {
    @Expose
    @SerializedName("isGoPayInTransPort")
    private String isGoPayInTransPort;
    /**
     * Defaults to the string "true", not a boolean. The parcel constructor overwrites it with the
     * parcelled value, even when that value is null.
     */
    @Expose
    @SerializedName("isShowOvo")
    private String isShowOvo = "true";


    public static final Parcelable.Creator<GetBillersCompositeRequest> CREATOR = new Parcelable.Creator<GetBillersCompositeRequest>() {
        @Override
        public GetBillersCompositeRequest createFromParcel(Parcel in) {
            return new GetBillersCompositeRequest(in);
        }

        @Override
        public GetBillersCompositeRequest[] newArray(int size) {
            return new GetBillersCompositeRequest[size];
        }
    };

    public GetBillersCompositeRequest() {}

    public String setServiceID() {
        return "getBillersComposite";
    }



    /**
     * writeValue and readValue tag each value with its type, so a null survives the round trip.
     * Both methods use the order isGoPayInTransPort, then isShowOvo.
     */
    protected GetBillersCompositeRequest(Parcel in) {
        isGoPayInTransPort = (String) in.readValue(String.class.getClassLoader());
        isShowOvo = (String) in.readValue(String.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeValue(isGoPayInTransPort);
        parcel.writeValue(isShowOvo);

    }
}
