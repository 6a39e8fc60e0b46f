/*
 * Bundles a rewards redemption response, the selected card's summary and the redemption details
 * into one Parcelable so they can be passed together between Android components. writeToParcel
 * writes the three objects with writeParcelable in a fixed order, and the Parcel constructor reads
 * them back in that same order, each with its own class's loader so the concrete type can be
 * found. Each of the three must itself be Parcelable, and a null value is written and read back as
 * null.
 */
package com.lorsatix;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.rewards.model.RewardsRedemptionResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RewardsRedemptionDetails implements Parcelable {

    @SerializedName("rewardsRedemptionResponse")
    @Expose
    private RewardsRedemptionResponse rewardsRedemptionResponse;

    @SerializedName("selectedCardDetails")
    @Expose
    private CardSummary selectedCardDetails;

    /**
     * The Java field and its JSON name both begin with a capital R, unlike the other two fields.
     */
    @SerializedName("RewardsRedemptionDetail")
    @Expose
    private RedemptionDetails RewardsRedemptionDetail;


    public RewardsRedemptionDetails(RewardsRedemptionResponse rewardsRedemptionResponse,
                                    CardSummary selectedCardDetails, RedemptionDetails rewardsRedemptionDetail) {
        this.rewardsRedemptionResponse = rewardsRedemptionResponse;
        this.selectedCardDetails = selectedCardDetails;
        this.RewardsRedemptionDetail = rewardsRedemptionDetail;
    }

    public static final Creator<RewardsRedemptionDetails> CREATOR = new Creator<RewardsRedemptionDetails>() {
        @Override
        public RewardsRedemptionDetails createFromParcel(Parcel in) {
            return new RewardsRedemptionDetails(in);
        }

        @Override
        public RewardsRedemptionDetails[] newArray(int size) {
            return new RewardsRedemptionDetails[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(rewardsRedemptionResponse, flags);
        dest.writeParcelable(selectedCardDetails, flags);
        dest.writeParcelable(RewardsRedemptionDetail, flags);
    }

    protected RewardsRedemptionDetails(Parcel in) {
        rewardsRedemptionResponse = in.readParcelable(RewardsRedemptionResponse.class.getClassLoader());
        selectedCardDetails = in.readParcelable(CardSummary.class.getClassLoader());
        RewardsRedemptionDetail = in.readParcelable(RedemptionDetails.class.getClassLoader());
    }
}
