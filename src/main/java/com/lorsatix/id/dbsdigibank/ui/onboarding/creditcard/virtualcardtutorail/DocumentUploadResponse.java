/*
 * Holds the reply from the document upload call. Gson fills six string fields from JSON, and the
 * Parcelable methods let the object travel between Android components. writeToParcel and the
 * Parcel constructor must handle the fields in the same sequence, because a parcel is read back in
 * the order it was written. Only the HTTP status code and state are exposed through getters.
 */
package com.lorsatix.id.dbsdigibank.ui.onboarding.creditcard.virtualcardtutorail;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DocumentUploadResponse extends BaseResponse {

    @SerializedName("httpStatusCode")
    @Expose
    String httpStatusCode;

    @SerializedName("state")
    @Expose
    String state;

    @SerializedName("code")
    @Expose
    String code;

    @SerializedName("message")
    @Expose
    String message;

    @SerializedName("applicationId")
    @Expose
    String applicationId;

    @SerializedName("status")
    @Expose
    String status;

    /**
     * Gson uses this no-argument constructor when it builds the object from JSON.
     */
    public DocumentUploadResponse() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.httpStatusCode);
        dest.writeString(this.state);
        dest.writeString(this.code);
        dest.writeString(this.message);
        dest.writeString(this.applicationId);
        dest.writeString(this.status);
    }

    /**
     * Reads in exactly the order writeToParcel wrote: httpStatusCode, state, code, message,
     * applicationId, status. A new field must go at the same position in both methods, or every
     * later value shifts into the wrong field.
     */
    protected DocumentUploadResponse(Parcel in) {
        this.httpStatusCode = in.readString();
        this.state = in.readString();
        this.code = in.readString();
        this.message = in.readString();
        this.applicationId = in.readString();
        this.status = in.readString();
    }

    /**
     * Android looks up this static CREATOR field by name to rebuild the object and arrays of it
     * from a parcel.
     */
    public static final Parcelable.Creator<DocumentUploadResponse> CREATOR = new Parcelable.Creator<DocumentUploadResponse>() {
        @Override
        public DocumentUploadResponse createFromParcel(Parcel source) {
            return new DocumentUploadResponse(source);
        }

        @Override
        public DocumentUploadResponse[] newArray(int size) {
            return new DocumentUploadResponse[size];
        }
    };

    public String getHttpStatusCode() {
        return httpStatusCode;
    }

    public String getState() {
        return state;
    }
}
