/*
 * Request body that sends a list of FileAttachment documents with an OCR count, on top of the base
 * application id, event and screen name. ocrCount may be null and is parceled behind a presence
 * byte. The documents are parceled as a typed list whose items are rebuilt through
 * FileAttachment.CREATOR.
 */
package com.lorsatix.id.dbsdigibank.ui.onboarding.server_based_ocr;

import android.os.Parcel;

import com.lorsatix.FileAttachment;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ULSendEktpRequest extends ULFROOCRBaseRequest {

    @SerializedName("ocrCount")
    private Integer ocrCount;

    @SerializedName("documents")
    private List<FileAttachment> documents;

    public ULSendEktpRequest() {}

    public void setDocuments(List<FileAttachment> documents) {
        this.documents = documents;
    }

    public void setOcrCount(Integer ocrCount) {
        this.ocrCount = ocrCount;
    }

    @Override
    public String setServiceID() {
        return "ektp";
    }

    protected ULSendEktpRequest(Parcel in) {
        super(in);
        // Byte 0 means the count was null; otherwise an int follows. For example, a count of 1 is
        // stored as byte 1 then int 1.
        if (in.readByte() == 0) {
            ocrCount = null;
        } else {
            ocrCount = in.readInt();
        }
        // A null list is written with its own marker, and createTypedArrayList returns null for
        // it; an empty list comes back as a new empty list.
        documents = in.createTypedArrayList(FileAttachment.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The flag byte is needed because writeInt cannot take a null Integer.
        if (ocrCount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(ocrCount);
        }
        // Each item is written through its own writeToParcel, and FileAttachment.CREATOR reads it
        // back in the Parcel constructor.
        dest.writeTypedList(documents);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ULSendEktpRequest> CREATOR = new Creator<ULSendEktpRequest>() {
        @Override
        public ULSendEktpRequest createFromParcel(Parcel in) {
            return new ULSendEktpRequest(in);
        }

        @Override
        public ULSendEktpRequest[] newArray(int size) {
            return new ULSendEktpRequest[size];
        }
    };
}
