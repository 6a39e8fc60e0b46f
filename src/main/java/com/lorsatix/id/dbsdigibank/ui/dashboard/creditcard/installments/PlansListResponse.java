/*
 * Holds one instalment plan as Gson parses it from JSON keys such as "PlanId" and "InstalAmt",
 * keeping every value as a String. It can be passed between components as a Parcelable, and
 * writeToParcel and the Parcel constructor handle all seven fields in the same fixed order.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.installments;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PlansListResponse implements Parcelable
{

    /**
     * PeriodType and Cur have no getters in this class but still pass through the parcel.
     */
    @SerializedName("PeriodType")
    @Expose
    private String PeriodType;

    @SerializedName("Cur")
    @Expose
    private String Cur;

    @SerializedName("AnnualIntRate")
    @Expose
    private String AnnualIntRate;

    @SerializedName("PlanId")
    @Expose
    private String PlanId;

    @SerializedName("IntRate")
    @Expose
    private String IntRate;

    @SerializedName("InstalAmt")
    @Expose
    private String InstalAmt;

    @SerializedName("PeriodCount")
    @Expose
    private String PeriodCount;

    public PlansListResponse() {}

    public String getAnnualIntRate() {
        return AnnualIntRate;
    }

    public String getInstalAmt() {
        return InstalAmt;
    }

    public String getIntRate() {
        return IntRate;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    public String getPeriodCount() {
        return PeriodCount;
    }

    public String getPlanId() {
        return PlanId;
    }

    /**
     * The write order must match the Parcel constructor exactly. All fields are strings, so
     * swapping two writes would silently swap the values read back.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeString(PeriodType);
        dest.writeString(Cur);
        dest.writeString(AnnualIntRate);
        dest.writeString(PlanId);
        dest.writeString(IntRate);
        dest.writeString(InstalAmt);
        dest.writeString(PeriodCount);
    }

    protected PlansListResponse(Parcel in)
    {
        PeriodType = in.readString();
        Cur = in.readString();
        AnnualIntRate = in.readString();
        PlanId = in.readString();
        IntRate = in.readString();
        InstalAmt = in.readString();
        PeriodCount = in.readString();
    }

    /**
     * Required for Parcelable. createFromParcel delegates to the Parcel constructor, and newArray
     * only allocates the array.
     */
    public static final Creator<PlansListResponse> CREATOR = new Creator<PlansListResponse>()
    {
        @Override
        public PlansListResponse createFromParcel(Parcel source) {return new PlansListResponse(source);}

        @Override
        public PlansListResponse[] newArray(int size) {return new PlansListResponse[size];}
    };
}
