package com.lorsatix;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One e-KTP image sent for OCR when the savings account flow reads the card on the server: its
 * mime type, its content and the document type.
 */
public class EktpDocumentModel implements Parcelable {

    @Expose
    @SerializedName("mimeType")
    private String mimeType;

    @Expose
    @SerializedName("fileContent")
    private String fileContent;

    @Expose
    @SerializedName("type")
    private String type;
    public EktpDocumentModel(String mimeType, String fileContent, String type) {
        this.mimeType = mimeType;
        this.fileContent = fileContent;
        this.type = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.mimeType);
        dest.writeString(this.fileContent);
        dest.writeString(this.type);
    }

    protected EktpDocumentModel(Parcel in) {
        this.mimeType = in.readString();
        this.fileContent = in.readString();
        this.type = in.readString();
    }

    public static final Creator<EktpDocumentModel> CREATOR = new Creator<EktpDocumentModel>() {
        @Override
        public EktpDocumentModel createFromParcel(Parcel source) {
            return new EktpDocumentModel(source);
        }

        @Override
        public EktpDocumentModel[] newArray(int size) {
            return new EktpDocumentModel[size];
        }
    };
}
