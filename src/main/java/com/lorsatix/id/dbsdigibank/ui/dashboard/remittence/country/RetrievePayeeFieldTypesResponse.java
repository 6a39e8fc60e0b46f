/*
 * Holds the string choice lists for residency status, relationship type and beneficiary category
 * as Gson parses them from the JSON keys in @SerializedName, and lets the object travel through an
 * Android Parcel. writeToParcel and the Parcel constructor share one field order after
 * BaseResponse's own content, so any change must go into both.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.country;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RetrievePayeeFieldTypesResponse extends BaseResponse {

    /**
     * The lists start as null, so a JSON response without a key leaves its getter returning null
     * rather than an empty list.
     */
    @SerializedName("residencyStatus")
    @Expose
    private List<String> residencyStatus = null;
    @SerializedName("relationshipType")
    @Expose
    private List<String> relationshipType = null;
    @SerializedName("beneficiaryCategory")
    @Expose
    private List<String> beneficiaryCategory = null;
    @SerializedName("hasError")
    @Expose
    private String hasError;
    @SerializedName("httpStatusCode")
    @Expose
    private Integer httpStatusCode;
    @SerializedName("reqUID")
    @Expose
    private String reqUID;

    public List<String> getBeneficiaryCategory() {
        return beneficiaryCategory;
    }

    public List<String> getRelationshipType() {
        return relationshipType;
    }

    public List<String> getResidencyStatus() {
        return residencyStatus;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order is residencyStatus, relationshipType, hasError, beneficiaryCategory, reqUID,
     * then the status flag, which is not the declaration order; the constructor mirrors it
     * exactly. writeStringList accepts a null list, and createStringArrayList returns it as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeStringList(this.residencyStatus);
        dest.writeStringList(this.relationshipType);
        dest.writeString(this.hasError);
        dest.writeStringList(this.beneficiaryCategory);
        dest.writeString(this.reqUID);
        // A null status writes only the byte 0, while a value such as 404 writes the byte 1
        // followed by 404.
        if (this.httpStatusCode == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.httpStatusCode);
        }
    }

    public RetrievePayeeFieldTypesResponse() {
    }

    /**
     * Reads the fields in writeToParcel's order once super(in) has consumed BaseResponse's part.
     */
    protected RetrievePayeeFieldTypesResponse(Parcel in) {
        super(in);
        this.residencyStatus = in.createStringArrayList();
        this.relationshipType = in.createStringArrayList();
        this.hasError = in.readString();
        this.beneficiaryCategory = in.createStringArrayList();
        this.reqUID = in.readString();
        if (in.readByte() == 0) {
            this.httpStatusCode = null;
        } else {
            this.httpStatusCode = in.readInt();
        }
    }

    public static final Parcelable.Creator<RetrievePayeeFieldTypesResponse> CREATOR = new Parcelable.Creator<RetrievePayeeFieldTypesResponse>() {
        @Override
        public RetrievePayeeFieldTypesResponse createFromParcel(Parcel source) {
            return new RetrievePayeeFieldTypesResponse(source);
        }

        @Override
        public RetrievePayeeFieldTypesResponse[] newArray(int size) {
            return new RetrievePayeeFieldTypesResponse[size];
        }
    };
}
