/*
 * Adds tenure, tenure type, minimum penalty and penalty percentage, all strings mapped by Gson, to
 * the lien reply fields it inherits. For Android parceling, it writes its four strings after
 * everything the parent writes. The Parcel constructor reads them after super(in) has read the
 * parent's, so both sides keep the same order.
 */
package com.lorsatix.id.dbsdigibank.mfeextn.maxilien;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RetrieveMaxiLienResponse extends CreateAndTerminateMaxiLienResponse {

    @SerializedName("lienTenure")
    @Expose
    private String lienTenure;

    @SerializedName("lienTenureType")
    @Expose
    private String lienTenureType;

    @SerializedName("lienMinPenalty")
    @Expose
    private String lienMinPenalty;

    @SerializedName("lienPenaltyPercentage")
    @Expose
    private String lienPenaltyPercentage;

    /**
     * super(in) must consume the base fields and the parent's twelve strings before these four are
     * read.
     */
    protected RetrieveMaxiLienResponse(Parcel in) {
        super(in);
        lienTenure = in.readString();
        lienTenureType = in.readString();
        lienMinPenalty = in.readString();
        lienPenaltyPercentage = in.readString();
    }

    /**
     * Needed so unparceling builds this subclass; the parent's CREATOR would build the parent and
     * leave these four strings unread.
     */
    public static final Parcelable.Creator<RetrieveMaxiLienResponse> CREATOR = new Parcelable.Creator<RetrieveMaxiLienResponse>() {
        @Override
        public RetrieveMaxiLienResponse createFromParcel(Parcel in) {
            return new RetrieveMaxiLienResponse(in);
        }

        @Override
        public RetrieveMaxiLienResponse[] newArray(int size) {
            return new RetrieveMaxiLienResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(lienTenure);
        dest.writeString(lienTenureType);
        dest.writeString(lienMinPenalty);
        dest.writeString(lienPenaltyPercentage);
    }

    public RetrieveMaxiLienResponse() {
    }
}
