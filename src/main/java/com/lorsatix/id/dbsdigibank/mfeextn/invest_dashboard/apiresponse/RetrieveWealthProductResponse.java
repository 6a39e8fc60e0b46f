/*
 * Holds the customer's wealth products as a list of investment summaries plus a total count
 * string, filled by Gson and passed as a Parcelable. A total invested amount is summed from the
 * list on demand and cached as a string. Summaries can be looked up or replaced by investment
 * number, with case ignored. Only the count and the list are parceled, after the base response
 * fields.
 */
package com.lorsatix.id.dbsdigibank.mfeextn.invest_dashboard.apiresponse;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.StringUtils4;
import com.lorsatix.FormatUtils2;
import com.lorsatix.InvestmentSummary;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.List;

public class RetrieveWealthProductResponse extends BaseResponse {

    @SerializedName("totalInvCount")
    @Expose
    private String totalInvCount;
    @SerializedName("wealthInfo")
    @Expose
    private List<InvestmentSummary> wealthInfo;

    /**
     * Because the field is transient and writeToParcel skips it, a copy made from a parcel starts
     * with no cached total and sums it again on first use.
     */
    private transient String totalWealthAmount;

    protected RetrieveWealthProductResponse(Parcel in) {
        super(in);
        totalInvCount = in.readString();
        wealthInfo = in.createTypedArrayList(InvestmentSummary.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getTotalInvCount() {
        return totalInvCount;
    }

    /**
     * Sums getTotalInvestedAmount over all summaries, for example 100.50 and 200.25 give "300.75",
     * and returns "0" when the list is null; once computed, the same string is returned on later
     * calls.
     */
    public String getTotalWealthAmount() {
        if (StringUtils4.isEmptyOrNull(totalWealthAmount)) {
            BigDecimal amount = BigDecimal.ZERO;
            if (null != getWealthInfo()) {
                for (InvestmentSummary summaryModel : getWealthInfo()) {
                    amount = amount.add(summaryModel.getTotalInvestedAmount());
                }
            }
            totalWealthAmount = amount.toString();
        }
        return totalWealthAmount;
    }

    public List<InvestmentSummary> getWealthInfo() {
        return wealthInfo;
    }

    /**
     * Returns the first summary whose investment number equals the given value, ignoring case;
     * returns null for an empty argument, an empty or missing list, or no match.
     */
    public InvestmentSummary getWealthInfoModel(String investmentType) {
        if (StringUtils4.isNotEmpty(investmentType)) {
            if (!FormatUtils2.isEmptyCollection(getWealthInfo())) {
                for (InvestmentSummary summaryModel : getWealthInfo()) {
                    if (investmentType.equalsIgnoreCase(summaryModel.getInvestmentNumber())) {
                        return summaryModel;
                    }
                }
            }
        }
        return null;
    }


    public void setTotalInvCount(String totalInvCount) {
        this.totalInvCount = totalInvCount;
    }

    public void setWealthInfo(List<InvestmentSummary> wealthInfo) {
        this.wealthInfo = wealthInfo;
    }

    /**
     * Replaces each summary whose investment number matches, ignoring case, with the given model;
     * nothing changes when the argument is empty or the list is empty.
     */
    public void setWealthInfoModelForInvestmentID(@NonNull String investmentType, @NonNull InvestmentSummary summaryModel) {
        if (StringUtils4.isNotEmpty(investmentType)) {
            if (!FormatUtils2.isEmptyCollection(getWealthInfo())) {
                for (InvestmentSummary alternateInvestmentModel : getWealthInfo()) {
                    if (investmentType.equalsIgnoreCase(alternateInvestmentModel.getInvestmentNumber())) {
                        // indexOf finds the position of the first element equal to the matched
                        // one, and set replaces the element there, so the list keeps its size.
                        getWealthInfo().set(getWealthInfo().indexOf(alternateInvestmentModel),summaryModel);
                    }
                }
            }
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The order, count then list, must match the Parcel constructor.
        dest.writeString(this.totalInvCount);
        dest.writeTypedList(this.wealthInfo);
    }

    public RetrieveWealthProductResponse() {
    }

    public static final Parcelable.Creator<RetrieveWealthProductResponse> CREATOR = new Parcelable.Creator<RetrieveWealthProductResponse>() {
        @Override
        public RetrieveWealthProductResponse createFromParcel(Parcel source) {
            return new RetrieveWealthProductResponse(source);
        }

        @Override
        public RetrieveWealthProductResponse[] newArray(int size) {
            return new RetrieveWealthProductResponse[size];
        }
    };
}
