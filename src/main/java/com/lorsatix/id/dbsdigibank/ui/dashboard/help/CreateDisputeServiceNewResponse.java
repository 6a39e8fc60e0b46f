/*
 * Maps a JSON reply to a dispute service request: Gson fills a request id and a list of per-item
 * detail records, and the rest comes from the inherited BaseResponse. Each detail record exposes
 * its four strings through getters and setters and is declared Parcelable so it can travel in a
 * Parcel.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.help;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class CreateDisputeServiceNewResponse extends BaseResponse {
    @SerializedName("serviceRequestId")
    @Expose
    private String serviceRequestId;
    /**
     * The Java name differs from the JSON key; Gson matches on "serviceResponseDetails". The list
     * starts empty, so an object built through its constructor with the key absent has an empty
     * list rather than null, while a JSON null still sets it to null.
     */
    @SerializedName("serviceResponseDetails")
    @Expose
    private List<createDisputeResponseDetails> disputeResponseDetails = new ArrayList<>();

    /**
     * One entry of the detail list. All four fields are plain strings copied as they are from the
     * JSON, with no parsing of codes or statuses.
     */
    public static class createDisputeResponseDetails implements Parcelable {
        @SerializedName("code")
        @Expose
        private String code;
        @SerializedName("serviceRequestStatus")
        @Expose
        private String serviceRequestStatus;
        @SerializedName("status")
        @Expose
        private String status;
        @SerializedName("transactionReferenceNumber")
        @Expose
        private String transactionReferenceNumber;

        protected createDisputeResponseDetails(Parcel in) {
        }

        /**
         * Android looks this static field up by name when rebuilding entries from a Parcel.
         * newArray only allocates, leaving every slot null.
         */
        public static final Creator<createDisputeResponseDetails> CREATOR = new Creator<createDisputeResponseDetails>() {
            @Override
            public createDisputeResponseDetails createFromParcel(Parcel in) {
                return new createDisputeResponseDetails(in);
            }

            @Override
            public createDisputeResponseDetails[] newArray(int size) {
                return new createDisputeResponseDetails[size];
            }
        };

        /**
         * Returns the same shared CREATOR instance each time, not a new one.
         */
        public static Creator<createDisputeResponseDetails> getCREATOR() {
            return CREATOR;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {

        }

        public String getCode() {
            return this.code;
        }

        public String getServiceRequestStatus() {
            return this.serviceRequestStatus;
        }

        public String getStatus() {
            return this.status;
        }

        public String getTransactionReferenceNumber() {
            return this.transactionReferenceNumber;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setServiceRequestStatus(String serviceRequestStatus) {
            this.serviceRequestStatus = serviceRequestStatus;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setTransactionReferenceNumber(String transactionReferenceNumber) {
            this.transactionReferenceNumber = transactionReferenceNumber;
        }

    }
}
