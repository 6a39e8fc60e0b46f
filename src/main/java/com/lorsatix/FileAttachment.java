/*
 * Holds a file's content and type as two strings, mapped to the JSON keys "fileContent" and "type"
 * through Gson annotations, and passed between Android components as a Parcelable.
 */
package com.lorsatix;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FileAttachment implements Parcelable {

    @SerializedName("fileContent")
    @Expose
    private String fileContent;
    @SerializedName("type")
    @Expose
    private String type;


    protected FileAttachment(Parcel in) {
        // Reads in the same order that writeToParcel writes, content then type; changing either
        // order alone would swap the two values.
        this.fileContent = in.readString();
        this.type = in.readString();
    }

    public FileAttachment() {
    }


    /**
     * Android uses this to rebuild instances from a Parcel and to allocate typed arrays of them.
     */
    public static final Parcelable.Creator<FileAttachment> CREATOR = new Parcelable.Creator<FileAttachment>() {
        @Override
        public FileAttachment createFromParcel(Parcel source) {
            return new FileAttachment(source);
        }

        @Override
        public FileAttachment[] newArray(int size) {
            return new FileAttachment[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero means the parcel holds no special objects such as file descriptors.
        return 0;
    }

    public void setFileContent(String fileContent) {
        this.fileContent = fileContent;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.fileContent);
        dest.writeString(this.type);
    }
}
