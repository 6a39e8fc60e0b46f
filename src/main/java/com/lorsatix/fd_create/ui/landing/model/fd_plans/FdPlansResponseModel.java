/*
 * Holds one deposit quote parsed from JSON by Gson and passes it between Android components as a
 * Parcelable. Ints and strings go into the Parcel directly, while the nested quote details and
 * rates travel as Java-serialized objects. The fields are package-private, so the adapter in this
 * package reads rates and quotedDetails directly.
 */
package com.lorsatix.fd_create.ui.landing.model.fd_plans;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.fd_create.fd_base.FycFdBaseResponseModel;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Only the fields declared in this class are written to the Parcel. Anything held by
 * FycFdBaseResponseModel is not carried.
 */
public class FdPlansResponseModel extends FycFdBaseResponseModel implements Parcelable {
    @SerializedName("depositPeriodInDays")
    @Expose
    int depositPeriodInDays;

    @SerializedName("depositPeriodInMonths")
    @Expose
    int depositPeriodInMonths;

    @SerializedName("maturityDate")
    @Expose
    String maturityDate;

    @SerializedName("depositValueDate")
    @Expose
    String depositValueDate;

    @SerializedName("schemeCode")
    @Expose
    String schemeCode;

    @SerializedName("schemeDescription")
    @Expose
    String schemeDescription;

    /**
     * This field is written with writeSerializable, so FycFdQuotedDetails and FycFdRate must stay
     * Serializable. A null reference comes back as null.
     */
    @SerializedName("quotedDetails")
    @Expose
    FycFdQuotedDetails quotedDetails;


    @SerializedName("rates")
    @Expose
    FycFdRate rates;

    /**
     * Parcel and Intent extras use this to rebuild instances through the Parcel constructor and to
     * size typed arrays.
     */
    public static final Creator<FdPlansResponseModel> CREATOR = new Creator<FdPlansResponseModel>() {
        @Override
        public FdPlansResponseModel createFromParcel(Parcel in) {
            return new FdPlansResponseModel(in);
        }

        @Override
        public FdPlansResponseModel[] newArray(int size) {
            return new FdPlansResponseModel[size];
        }
    };

    /**
     * No-argument constructor for Gson and for plain creation. Fields keep their default values
     * until set.
     */
    public FdPlansResponseModel() {
    }

    public int getDepositPeriodInMonths() {
        return depositPeriodInMonths;
    }

    public String getDepositValueDate() {
        return depositValueDate;
    }

    public String getMaturityDate() {
        return maturityDate;
    }

    public FycFdQuotedDetails getQuotedDetails() {
        return quotedDetails;
    }

    public FycFdRate getRates() {
        return rates;
    }

    public String getSchemeCode() {
        return schemeCode;
    }


    /**
     * The value date is the only field with a setter, so it can be changed after parsing.
     */
    public void setDepositValueDate(String depositValueDate) {
        this.depositValueDate = depositValueDate;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes two ints, four strings, then the quoted details and the rates. The Parcel constructor
     * must read them in exactly this order and count, or the fields shift.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.depositPeriodInDays);
        dest.writeInt(this.depositPeriodInMonths);
        dest.writeString(this.maturityDate);
        dest.writeString(this.depositValueDate);
        dest.writeString(this.schemeCode);
        dest.writeString(this.schemeDescription);
        dest.writeSerializable(this.quotedDetails);
        dest.writeSerializable(this.rates);
    }

    /**
     * Mirrors writeToParcel's order: days, months, maturity date, value date, scheme code, scheme
     * description, quoted details, rates.
     */
    protected FdPlansResponseModel(Parcel in) {
        this.depositPeriodInDays = in.readInt();
        this.depositPeriodInMonths = in.readInt();
        this.maturityDate = in.readString();
        this.depositValueDate = in.readString();
        this.schemeCode = in.readString();
        this.schemeDescription = in.readString();
        this.quotedDetails = (FycFdQuotedDetails) in.readSerializable();
        this.rates = (FycFdRate) in.readSerializable();
    }
}
