/*
 * Request that carries one image as the fileContent string, together with an application reference
 * number and a MIME type that defaults to "jpg". It extends MBBaseRequest directly rather than
 * ULFROOCRBaseRequest. Its parcel form holds just these three strings, in declaration order.
 */
package com.lorsatix.id.dbsdigibank.ui.onboarding.server_based_ocr;

import android.os.Parcel;

import com.lorsatix.android.framework.data.network.MBBaseRequest;
import com.google.gson.annotations.SerializedName;

public class SendEktpRequest extends MBBaseRequest {
    @SerializedName("mimeType")
    private String mimeType = "jpg";

    @SerializedName("appRefNo")
    private String appRefNo;

    @SerializedName("fileContent")
    private String fileContent;

    public SendEktpRequest() {}

    public void setAppRefNo(String appRefNo) {
        this.appRefNo = appRefNo;
    }

    public void setFileContent(String fileContent) {
        this.fileContent = fileContent;
    }

    @Override
    public String setServiceID() {
        return "ektp";
    }

    /**
     * The field initializer runs before this body, so the "jpg" default is replaced by whatever
     * was written. The three strings are read in the same order writeToParcel writes them.
     */
    protected SendEktpRequest(Parcel in) {
        mimeType = in.readString();
        appRefNo = in.readString();
        fileContent = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mimeType);
        dest.writeString(appRefNo);
        dest.writeString(fileContent);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SendEktpRequest> CREATOR = new Creator<SendEktpRequest>() {
        @Override
        public SendEktpRequest createFromParcel(Parcel in) {
            return new SendEktpRequest(in);
        }

        @Override
        public SendEktpRequest[] newArray(int size) {
            return new SendEktpRequest[size];
        }
    };
}
