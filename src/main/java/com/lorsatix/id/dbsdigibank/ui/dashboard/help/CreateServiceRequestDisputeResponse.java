/*
 * Holds the reply to a dispute request: the single "text" value from the JSON plus the inherited
 * BaseResponse state, with the base part parcelled first.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.help;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CreateServiceRequestDisputeResponse extends BaseResponse {
    @SerializedName("text")
    @Expose
    private String text;

    public CreateServiceRequestDisputeResponse() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base class writes its part first, and the Parcel constructor calls super(in) before
        // reading text, so both sides keep the same order.
        super.writeToParcel(dest, flags);
        dest.writeString(this.text);
    }

    protected CreateServiceRequestDisputeResponse(Parcel in) {
        super(in);
        this.text = in.readString();
    }

    /**
     * Android uses this to recreate the reply from a Parcel through the protected constructor.
     */
    public static final Parcelable.Creator<CreateServiceRequestDisputeResponse> CREATOR = new Parcelable.Creator<CreateServiceRequestDisputeResponse>() {
        @Override
        public CreateServiceRequestDisputeResponse createFromParcel(Parcel parcel) {
            return new CreateServiceRequestDisputeResponse(parcel);
        }

        @Override
        public CreateServiceRequestDisputeResponse[] newArray(int size) {
            return new CreateServiceRequestDisputeResponse[size];
        }
    };
}
