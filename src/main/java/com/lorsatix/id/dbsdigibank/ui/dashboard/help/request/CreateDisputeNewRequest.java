/*
 * Holds the body of a request that opens a dispute service request, with Gson serializing the
 * annotated fields and setServiceID supplying a fixed service path. It also moves between Android
 * components as a Parcelable. writeToParcel and the Parcel constructor must handle the seven
 * fields in the same order, priority first and account id last, or values land in the wrong
 * fields. Callers build it with the empty constructor and the setters.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.help.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.DisputeDetails;
import com.lorsatix.ServiceRequestDetails;
import com.lorsatix.ServiceRequestSubTypeDetails;
import com.lorsatix.android.framework.data.network.MBBaseRequest;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class CreateDisputeNewRequest extends MBBaseRequest {
    /**
     * Lets the Parcel machinery rebuild instances; newArray only allocates an array of nulls of
     * the given size.
     */
    public static final Parcelable.Creator<CreateDisputeNewRequest> CREATOR = new Parcelable.Creator<CreateDisputeNewRequest>() {
        @Override
        public CreateDisputeNewRequest createFromParcel(Parcel source) {
            return new CreateDisputeNewRequest(source);
        }

        @Override
        public CreateDisputeNewRequest[] newArray(int size) {
            return new CreateDisputeNewRequest[size];
        }
    };

    @Expose
    @SerializedName("accountId")
    private String accountId;

    @Expose
    @SerializedName("accountTypeDesc")
    private String accountTypeDesc;

    @Expose
    @SerializedName("cardId")
    private String cardId;

    /**
     * The Parcel constructor always allocates a list before reading into it, so an unparceled
     * request never has null here.
     */
    @Expose
    @SerializedName("disputeRelatedDetails")
    private List<DisputeDetails> disputeRelatedDetails;

    @Expose
    @SerializedName("serviceRequestDetails")
    private ServiceRequestDetails serviceRequestDetails;

    @Expose
    @SerializedName("serviceRequestPriority")
    private String serviceRequestPriority;

    @Expose
    @SerializedName("serviceRequestSubTypeDetails")
    private ServiceRequestSubTypeDetails serviceRequestSubTypeDetails;

    public CreateDisputeNewRequest() {
    }

    /**
     * Reads in exactly the order writeToParcel wrote. The class loaders let readParcelable and
     * readList rebuild the nested detail types.
     */
    protected CreateDisputeNewRequest(Parcel in) {
        this.serviceRequestPriority = in.readString();
        this.serviceRequestSubTypeDetails = (ServiceRequestSubTypeDetails) in.readParcelable(ServiceRequestSubTypeDetails.class.getClassLoader());
        // readList appends into an existing list, so one must exist first.
        this.disputeRelatedDetails = new ArrayList();
        in.readList(this.disputeRelatedDetails, DisputeDetails.class.getClassLoader());
        this.cardId = in.readString();
        this.serviceRequestDetails = (ServiceRequestDetails) in.readParcelable(ServiceRequestDetails.class.getClassLoader());
        this.accountTypeDesc = in.readString();
        this.accountId = in.readString();
    }

    public String getCardId() {
        return this.cardId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public List<DisputeDetails> getDisputeRelatedDetails() {
        return this.disputeRelatedDetails;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setAccountTypeDesc(String accountTypeDesc) {
        this.accountTypeDesc = accountTypeDesc;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public void setDisputeRelatedDetails(List<DisputeDetails> disputeRelatedDetails) {
        this.disputeRelatedDetails = disputeRelatedDetails;
    }

    @Override
    public String setServiceID() {
        return "channels/servicing-issue/service-requests";
    }

    public void setServiceRequestDetails(ServiceRequestDetails serviceRequestDetails) {
        this.serviceRequestDetails = serviceRequestDetails;
    }

    public void setServiceRequestPriority(String serviceRequestPriority) {
        this.serviceRequestPriority = serviceRequestPriority;
    }

    public void setServiceRequestSubTypeDetails(ServiceRequestSubTypeDetails serviceRequestSubTypeDetails) {
        this.serviceRequestSubTypeDetails = serviceRequestSubTypeDetails;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.serviceRequestPriority);
        dest.writeParcelable(this.serviceRequestSubTypeDetails, flags);
        dest.writeList(this.disputeRelatedDetails);
        dest.writeString(this.cardId);
        dest.writeParcelable(this.serviceRequestDetails, flags);
        dest.writeString(this.accountTypeDesc);
        dest.writeString(this.accountId);
    }
}
