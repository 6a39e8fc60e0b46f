/*
 * Holds one loan plan: the amount range it covers, its tenors, its id, the recommended tenor and
 * whether a promotion applies. Gson fills the fields from the JSON keys in the SerializedName
 * annotations, and the Parcelable methods let it travel inside a Bundle.
 */
package com.lorsatix.cc_loc.ui.loanslider;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.cc_loc.ui.common.Amount;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PlanItem implements Parcelable {

    @SerializedName("minAmount")
    private Amount minAmount;

    /**
     * The JSON key instalmentTenor maps to this list of tenor rows.
     */
    @SerializedName("instalmentTenor")
    private List<TenorItem> tenors;

    @SerializedName("planId")
    private String planId;

    @SerializedName("recommendedTenor")
    private String recommendedTenor;

    @SerializedName("maxAmount")
    private Amount maxAmount;

    /**
     * The JSON key isPromotionEligible maps here, while the accessors are named isPromoEligible
     * and setPromoEligible.
     */
    @SerializedName("isPromotionEligible")
    private boolean isPromotionEligible;

    public PlanItem() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; changing one side without the
     * other misreads every later field.
     */
    protected PlanItem(Parcel in) {
        minAmount = in.readParcelable(Amount.class.getClassLoader());
        tenors = in.createTypedArrayList(TenorItem.CREATOR);
        planId = in.readString();
        recommendedTenor = in.readString();
        maxAmount = in.readParcelable(Amount.class.getClassLoader());
        // The flag is stored as one byte, non-zero meaning true.
        isPromotionEligible = in.readByte() != 0;
    }

    public static final Creator<PlanItem> CREATOR = new Creator<PlanItem>() {
        @Override
        public PlanItem createFromParcel(Parcel in) {
            return new PlanItem(in);
        }

        @Override
        public PlanItem[] newArray(int size) {
            return new PlanItem[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 means no file descriptors in the parcelled content.
        return 0;
    }

    public Amount getMaxAmount() {
        return maxAmount;
    }

    public Amount getMinAmount() {
        return minAmount;
    }

    public String getPlanId() {
        return planId;
    }

    public String getRecommendedTenor() {
        return recommendedTenor;
    }

    public List<TenorItem> getTenors() {
        return tenors;
    }

    public boolean isPromoEligible() {
        return isPromotionEligible;
    }

    public void setMaxAmount(Amount maxAmount) {
        this.maxAmount = maxAmount;
    }

    public void setMinAmount(Amount minAmount) {
        this.minAmount = minAmount;
    }

    public void setPlanId(String planId) {
        this.planId = planId;
    }

    public void setPromoEligible(boolean promoEligible) {
        isPromotionEligible = promoEligible;
    }

    public void setRecommendedTenor(String recommendedTenor) {
        this.recommendedTenor = recommendedTenor;
    }

    public void setTenors(List<TenorItem> tenors) {
        this.tenors = tenors;
    }

    /**
     * The write order here must match the read order in the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(minAmount, flags);
        dest.writeTypedList(tenors);
        dest.writeString(planId);
        dest.writeString(recommendedTenor);
        dest.writeParcelable(maxAmount, flags);
        dest.writeByte((byte) (isPromotionEligible ? 1 : 0));
    }
}
