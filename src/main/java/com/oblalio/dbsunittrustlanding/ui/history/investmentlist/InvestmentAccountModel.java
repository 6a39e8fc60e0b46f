/*
 * Describes one investment account as parsed from JSON by Gson and passed between screens as a
 * Parcelable, with its related ids held as a list of nested parcelable pairs.
 * getInvestmentPriority turns the operating mode, id prefix and name prefix into a numeric rank.
 * The outer writeToParcel and Parcel constructor share one field order, and the nested list is
 * written and read through RelatedId's own parcel methods.
 */
package com.oblalio.dbsunittrustlanding.ui.history.investmentlist;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.oblalio.dbsunittrustlanding.utils.StringUtil;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class InvestmentAccountModel implements Parcelable {
    @Expose
    @SerializedName("investorNames")
    private List<String> investorNames = null;
    @Expose
    @SerializedName("investmentName")
    private String investmentName;
    @Expose
    @SerializedName("relatedIds")
    private List<RelatedId> relatedIds = null;
    @Expose
    @SerializedName("operatingMode")
    private String operatingMode;
    @Expose
    @SerializedName("investmentId")
    private String investmentId;

    public InvestmentAccountModel() {
    }

    public String getInvestmentId() {
        return investmentId;
    }

    public String getInvestmentName() {
        return investmentName;
    }

    // Sort rank by operating mode; -1 when the mode is missing
    public int getInvestmentPriority() {
        // Mode comparisons ignore case, but the IN and 01 prefix checks are case-sensitive.
        if (StringUtil.isNotEmpty(this.operatingMode)) {
            if (this.operatingMode.equalsIgnoreCase("JointOR")) {
                return 3;
            } else if (this.operatingMode.equalsIgnoreCase("JointAND")) {
                return 4;
            } else if (this.operatingMode.equalsIgnoreCase("Single") && StringUtil.isNotEmpty(this.investmentId) && this.investmentId.startsWith("IN")) {
                if (StringUtil.isNotEmpty(this.investmentName) && this.investmentName.startsWith("01")) {
                    return 2;
                } else {
                    return 1;
                }
            } else {
                // Any other non-empty mode, including Single without an IN id, lands here.
                return 5;
            }
        }
        return -1;
    }

    public List<String> getInvestorNames() {
        return investorNames;
    }

    public String getOperatingMode() {
        return operatingMode;
    }

    public List<RelatedId> getRelatedIds() {
        return relatedIds;
    }

    public void setInvestmentId(String investmentId) {
        this.investmentId = investmentId;
    }

    public void setInvestmentName(String investmentName) {
        this.investmentName = investmentName;
    }

    public void setInvestorNames(List<String> investorNames) {
        this.investorNames = investorNames;
    }

    public void setOperatingMode(String operatingMode) {
        this.operatingMode = operatingMode;
    }

    public void setRelatedIds(List<RelatedId> relatedIds) {
        this.relatedIds = relatedIds;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        // A null list is written as a length marker and comes back null from createStringArrayList
        // or createTypedArrayList, so null and empty lists stay distinct across a parcel.
        dest.writeStringList(this.investorNames);
        dest.writeString(this.investmentName);
        // writeTypedList writes each element through RelatedId.writeToParcel, which is why the
        // read side must pass RelatedId.CREATOR.
        dest.writeTypedList(this.relatedIds);
        dest.writeString(this.operatingMode);
        dest.writeString(this.investmentId);
    }

    /**
     * Reads in the same order writeToParcel wrote: names, investment name, related ids, mode, id.
     */
    protected InvestmentAccountModel(Parcel in) {
        this.investorNames = in.createStringArrayList();
        this.investmentName = in.readString();
        this.relatedIds = in.createTypedArrayList(RelatedId.CREATOR);
        this.operatingMode = in.readString();
        this.investmentId = in.readString();
    }

    /**
     * Also used when these accounts travel as a parcelable list inside a Bundle.
     */
    public static final Creator<InvestmentAccountModel> CREATOR = new Creator<InvestmentAccountModel>() {
        @Override
        public InvestmentAccountModel createFromParcel(Parcel source) {
            return new InvestmentAccountModel(source);
        }

        @Override
        public InvestmentAccountModel[] newArray(int size) {
            return new InvestmentAccountModel[size];
        }
    };

    public static class RelatedId implements Parcelable {
        @Expose
        @SerializedName("idType")
        private String idType;
        @Expose
        @SerializedName("idValue")
        private String idValue;

        public RelatedId() {

        }

        public String getIdType() {
            return idType;
        }

        public String getIdValue() {
            return idValue;
        }

        public void setIdType(String idType) {
            this.idType = idType;
        }

        public void setIdValue(String idValue) {
            this.idValue = idValue;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(@NonNull Parcel dest, int flags) {
            // writeValue tags each value with its type before the string, so the read side must
            // use readValue and not readString; a null comes back as null.
            dest.writeValue(this.idType);
            dest.writeValue(this.idValue);
        }

        protected RelatedId(Parcel in) {
            // The cast is to String because only strings are written; the String class loader is
            // enough for that built-in type.
            this.idType = (String) in.readValue(String.class.getClassLoader());
            this.idValue = (String) in.readValue(String.class.getClassLoader());
        }

        public static final Creator<InvestmentAccountModel.RelatedId> CREATOR = new Creator<InvestmentAccountModel.RelatedId>() {
            @Override
            public InvestmentAccountModel.RelatedId createFromParcel(Parcel source) {
                return new InvestmentAccountModel.RelatedId(source);
            }

            @Override
            public InvestmentAccountModel.RelatedId[] newArray(int size) {
                return new InvestmentAccountModel.RelatedId[size];
            }
        };
    }
}
