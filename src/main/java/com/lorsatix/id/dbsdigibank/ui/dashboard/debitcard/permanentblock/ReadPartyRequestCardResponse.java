/*
 * Extends LoginResponse with two Gson-mapped string fields, NPWPNO and isNPWPGiven, and carries
 * them through parcelling. writeToParcel writes the superclass data first and then the two
 * strings, and the Parcel constructor reads them back in the same order. Any new field must
 * therefore go at the same position in both. CREATOR lets Android rebuild instances and arrays
 * from a Parcel.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.debitcard.permanentblock;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.id.dbsdigibank.ui.authentication.login.LoginResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReadPartyRequestCardResponse extends LoginResponse {

    @Expose
    @SerializedName("NPWPNO")
    private String NPWPNO;

    @Expose
    @SerializedName("isNPWPGiven")
    private String isNPWPGiven;

    public ReadPartyRequestCardResponse() {}

    public static final Parcelable.Creator<ReadPartyRequestCardResponse> CREATOR = new Parcelable.Creator<ReadPartyRequestCardResponse>() {

        @Override
        public ReadPartyRequestCardResponse createFromParcel(Parcel source) {
            return new ReadPartyRequestCardResponse(source);
        }

        @Override
        public ReadPartyRequestCardResponse[] newArray(int size) {
            return new ReadPartyRequestCardResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.NPWPNO);
        dest.writeString(this.isNPWPGiven);
    }

    protected ReadPartyRequestCardResponse(Parcel in) {
        super(in);
        this.NPWPNO = in.readString();
        this.isNPWPGiven = in.readString();
    }
}
