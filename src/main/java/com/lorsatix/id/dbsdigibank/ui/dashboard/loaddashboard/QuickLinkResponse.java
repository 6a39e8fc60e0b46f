/*
 * Holds two lists of QuickLink entries, an upper and a lower set, filled by Gson from JSON and
 * passed between components as a Parcelable. Each QuickLink carries text, an image source, an
 * optional Integer id and an optional Boolean. Because Parcel cannot write a null int or Boolean
 * directly, those two fields go through a flag byte. The write and read sides must use the same
 * order for each field.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class QuickLinkResponse implements Parcelable {

    /**
     * The JSON key is spelled exactly "uperQuickLinks"; Gson fills the field only if the incoming
     * key matches this spelling.
     */
    @SerializedName("uperQuickLinks")
    @Expose
    private List<QuickLink> uperQuickLinks = new ArrayList<>();
    @SerializedName("lowerQuickLinks")
    @Expose
    private List<QuickLink> lowerQuickLinks = new ArrayList<>();

    protected QuickLinkResponse(Parcel in) {
        // Reads the upper list first, then the lower list, matching writeToParcel. If a null list
        // was written, createTypedArrayList returns null rather than an empty list.
        uperQuickLinks = in.createTypedArrayList(QuickLink.CREATOR);
        lowerQuickLinks = in.createTypedArrayList(QuickLink.CREATOR);
    }

    public static final Creator<QuickLinkResponse> CREATOR = new Creator<QuickLinkResponse>() {
        @Override
        public QuickLinkResponse createFromParcel(Parcel in) {
            return new QuickLinkResponse(in);
        }

        @Override
        public QuickLinkResponse[] newArray(int size) {
            return new QuickLinkResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeTypedList(this.uperQuickLinks);
        parcel.writeTypedList(this.lowerQuickLinks);

    }


    /**
     * A single quick-link entry. Its id and upper flag are boxed, so either can be absent and
     * survive a parcel round trip as null.
     */
    public static class QuickLink implements android.os.Parcelable {

        @SerializedName("text")
        @Expose
        private String text;
        @SerializedName("imgSrc")
        @Expose
        private String imgSrc;
        @SerializedName("id")
        @Expose
        private Integer id;
        @SerializedName("upper")
        @Expose
        private Boolean upper;

        /**
         * The empty constructor lets the entry be created bare and filled through the setters.
         */
        public QuickLink() {
        }

        protected QuickLink(Parcel in) {
            text = in.readString();
            imgSrc = in.readString();
            // A flag byte of 0 means no id was written; any other value means an int follows.
            if (in.readByte() == 0) {
                id = null;
            } else {
                id = in.readInt();
            }
            byte tmpUpper = in.readByte();
            // Decodes a three-state byte: 0 gives null, 1 gives true, and any other value gives
            // false. For example, upper=false is written as 2 and read back as 2==1, which is
            // false.
            upper = tmpUpper == 0 ? null : tmpUpper == 1;
        }

        public static final Creator<QuickLink> CREATOR = new Creator<QuickLink>() {
            @Override
            public QuickLink createFromParcel(Parcel in) {
                return new QuickLink(in);
            }

            @Override
            public QuickLink[] newArray(int size) {
                return new QuickLink[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        public Integer getId() {
            return id;
        }

        public String getImgSrc() {
            return imgSrc;
        }

        public String getText() {
            return text;
        }

        public Boolean getUpper() {
            return upper;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setImgSrc(String imgSrc) {
            this.imgSrc = imgSrc;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setUpper(Boolean upper) {
            this.upper = upper;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(text);
            parcel.writeString(imgSrc);
            // Writes a 0 flag alone for a null id, or a 1 followed by the int, so null and 0 stay
            // distinct.
            if (id == null) {
                parcel.writeByte((byte) 0);
            } else {
                parcel.writeByte((byte) 1);
                parcel.writeInt(id);
            }
            // Encodes null as 0, true as 1 and false as 2, the same encoding the Parcel
            // constructor decodes.
            parcel.writeByte((byte) (upper == null ? 0 : upper ? 1 : 2));
        }
    }
}
