/*
 * Models a fixed deposit quote from the backend. Gson maps the JSON keys in the annotations onto
 * string fields and two lists of RSPDetlResponse plan entries, on top of whatever BaseResponse
 * holds. Only the two lists and the maturity date have getters. The Parcel constructor and
 * writeToParcel first delegate to BaseResponse and then handle this class's fields in one shared
 * order, nesting each list through RSPDetlResponse.CREATOR. SaveMoneyFragment keeps an instance as
 * its current quote and builds its plan list from getAvailAmtDetl.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.fixeddeposits.createdeposits;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * RetrieveFDQuoteResponse
 * <p>
 * This class contains elements of RetrieveFDQuoteResponse model
 */
public class RetrieveFDQuoteResponse extends BaseResponse {

    /**
     * Stays null when the JSON lacks the key, since Gson leaves absent fields untouched;
     * SaveMoneyFragment shows its plan list only when this list is non-null and non-empty.
     */
    @SerializedName("AvailAmtDetl")
    @Expose
    private List<RSPDetlResponse> availAmtDetl = null;

    public List<RSPDetlResponse> getAvailAmtDetl() {
        return availAmtDetl;
    }

    public String getMaturityDate() {
        return maturityDate;
    }

    @SerializedName("MaturityAmt")
    @Expose
    private String maturityAmt;
    @SerializedName("maturityAmtFormatted")
    @Expose
    private String maturityAmtFormatted;
    /**
     * A second list of the same entry type, parceled alongside availAmtDetl and exposed through
     * getrSPDetl.
     */
    @SerializedName("RSPDetl")
    @Expose
    private List<RSPDetlResponse> rSPDetl = null;
    @SerializedName("PlacementperiodCount")
    @Expose
    private String placementperiodCount;
    @SerializedName("MaturityDate")
    @Expose
    private String maturityDate;
    @SerializedName("formatedMaturityDate")
    @Expose
    private String formatedMaturityDate;

    @SerializedName("OrgCode")
    @Expose
    private String orgCode;
    @SerializedName("SchemeType")
    @Expose
    private String schemeType;
    @SerializedName("PrincipalAmt")
    @Expose
    private String principalAmt;
    @SerializedName("MaturityCur")
    @Expose
    private String maturityCur;
    @SerializedName("PrincipalCur")
    @Expose
    private String principalCur;
    @SerializedName("PlacementperiodType")
    @Expose
    private String placementperiodType;

    public RetrieveFDQuoteResponse() {
    }

    public List<RSPDetlResponse> getrSPDetl() {
        return rSPDetl;
    }

    protected RetrieveFDQuoteResponse(Parcel in) {
        // The base class reads its part first because it wrote its part first in writeToParcel;
        // reversing the order on either side would shift every field below.
        super(in);
        this.maturityAmt = in.readString();
        this.maturityAmtFormatted = in.readString();
        // createTypedArrayList rebuilds each entry through RSPDetlResponse.CREATOR; a list that
        // was written as null comes back as null.
        this.rSPDetl = in.createTypedArrayList(RSPDetlResponse.CREATOR);
        this.placementperiodCount = in.readString();
        this.maturityDate = in.readString();
        this.formatedMaturityDate = in.readString();
        this.availAmtDetl = in.createTypedArrayList(RSPDetlResponse.CREATOR);
        this.orgCode = in.readString();
        this.schemeType = in.readString();
        this.principalAmt = in.readString();
        this.maturityCur = in.readString();
        this.principalCur = in.readString();
        this.placementperiodType = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.maturityAmt);
        dest.writeString(this.maturityAmtFormatted);
        // writeTypedList writes the list length and then each entry through its own writeToParcel,
        // which matches createTypedArrayList in the Parcel constructor.
        dest.writeTypedList(this.rSPDetl);
        dest.writeString(this.placementperiodCount);
        dest.writeString(this.maturityDate);
        dest.writeString(this.formatedMaturityDate);
        dest.writeTypedList(this.availAmtDetl);
        dest.writeString(this.orgCode);
        dest.writeString(this.schemeType);
        dest.writeString(this.principalAmt);
        dest.writeString(this.maturityCur);
        dest.writeString(this.principalCur);
        dest.writeString(this.placementperiodType);
    }

    public static final Parcelable.Creator<RetrieveFDQuoteResponse> CREATOR = new Parcelable.Creator<RetrieveFDQuoteResponse>() {
        @Override
        public RetrieveFDQuoteResponse createFromParcel(Parcel source) {
            return new RetrieveFDQuoteResponse(source);
        }

        @Override
        public RetrieveFDQuoteResponse[] newArray(int size) {
            return new RetrieveFDQuoteResponse[size];
        }
    };
}
