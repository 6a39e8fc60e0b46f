/*
 * Holds a list of recharge plans along with status fields, filled by Gson from the serialized
 * names. It can also be passed through an Android Parcel. writeToParcel and the Parcel constructor
 * must handle the fields in the same order, since a Parcel is read back strictly in sequence. The
 * status fields come from BaseResponse, because this class does not declare them.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.recharge;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.PlanResponse;
import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.android.framework.data.network.HttpResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class RechargePlansListResponse extends BaseResponse {
    /**
     * Stays null on an instance built with the no-arg constructor until Gson sets it. After
     * unparcelling, it is an ArrayList, possibly empty.
     */
    @SerializedName("rechargePlansList")
    @Expose
    private List<PlanResponse> rechargePlansList = null;
    /**
     * Boxed, so a missing value survives as null through writeValue and readValue.
     */
    @SerializedName("httpStatusCode")
    @Expose
    private Integer httpStatusCode;

    /**
     * Android calls this creator to rebuild instances and arrays from a Parcel.
     */
    public static final Parcelable.Creator<RechargePlansListResponse> CREATOR = new Creator<RechargePlansListResponse>() {
        public RechargePlansListResponse createFromParcel(Parcel parcel) {
            return new RechargePlansListResponse(parcel);
        }

        public RechargePlansListResponse[] newArray(int i) {
            return new RechargePlansListResponse[i];
        }
    };

    public int describeContents() {
        return 0;
    }

    /**
     * Returns the field itself, so callers share the same list object and may receive null.
     */
    public List<PlanResponse> getRechargePlansList() {
        return this.rechargePlansList;
    }

    public String getClientGUID() {
        return this.clientGUID;
    }

    public void setClientGUID(String clientGUID) {
        this.clientGUID = clientGUID;
    }

    public String getMsgUID() {
        return this.msgUID;
    }

    public void setMsgUID(String msgUID) {
        this.msgUID = msgUID;
    }

    public String getStatusCode() {
        return this.statusCode;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public String getStatusDesc() {
        return this.statusDesc;
    }

    public void setStatusDesc(String statusDesc) {
        this.statusDesc = statusDesc;
    }

    /**
     * Write order: statusDesc, opstatus, clientGUID, msgUID, plan list, httpStatusCode,
     * statusCode, httpresponse. The constructor below reads them back in exactly this order.
     */
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeValue(this.statusDesc);
        // The primitive opstatus is boxed, so the constructor's unboxing never meets null.
        parcel.writeValue(Integer.valueOf(this.opstatus));
        parcel.writeValue(this.clientGUID);
        parcel.writeValue(this.msgUID);
        parcel.writeList(this.rechargePlansList);
        parcel.writeValue(this.httpStatusCode);
        parcel.writeValue(this.statusCode);
        parcel.writeValue(this.httpresponse);
    }

    protected RechargePlansListResponse(Parcel parcel) {
        this.statusDesc = (String) parcel.readValue(String.class.getClassLoader());
        this.opstatus = ((Integer) parcel.readValue(Integer.class.getClassLoader())).intValue();
        this.clientGUID = (String) parcel.readValue(String.class.getClassLoader());
        this.msgUID = (String) parcel.readValue(String.class.getClassLoader());
        // readList fills an existing list, so one must be there first
        this.rechargePlansList = new ArrayList<>();
        // PlanResponse's class loader lets readList rebuild the plan elements.
        parcel.readList(this.rechargePlansList, PlanResponse.class.getClassLoader());
        this.httpStatusCode = (Integer) parcel.readValue(Integer.class.getClassLoader());
        this.statusCode = (String) parcel.readValue(String.class.getClassLoader());
        this.httpresponse = (HttpResponse) parcel.readValue(HttpResponse.class.getClassLoader());
    }

    /**
     * Leaves rechargePlansList null and every status field at its default.
     */
    public RechargePlansListResponse() {
    }
}
