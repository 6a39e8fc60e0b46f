/*
 * Describes one instalment plan: its id, the min and max amounts it covers, the tenors offered
 * with one named as recommended, and a promotion flag. BalconSliderFragment takes the id, tenors,
 * recommended tenor and promo flag from the plan matched to the slider position to fill the tenor
 * list. Its parcel order differs from the order the fields are declared in.
 */
package com.lorsatix.cc_sbi.ui.balconSlider;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PlanItem implements Parcelable {

    @SerializedName("planId")
    private String planId;

    @SerializedName("minAmount")
    private Amount minAmount;

    @SerializedName("maxAmount")
    private Amount maxAmount;

    @SerializedName("recommendedTenor")
    private String recommendedTenor;

    /**
     * Gson maps the "instalmentTenor" key here; BalconSliderFragment passes the whole list to
     * TenorAdapter.setTenors.
     */
    @SerializedName("instalmentTenor")
    private List<TenorItem> tenors;

    @SerializedName("isPromotionEligible")
    private boolean isPromotionEligible;

    public PlanItem() { }


    /**
     * Parcel order is minAmount, tenors, planId, recommendedTenor, maxAmount, then the promo byte,
     * not the order the fields are declared in. Change it here and in writeToParcel together, or
     * fields will read from the wrong positions.
     */
    protected PlanItem(Parcel in) {
        minAmount = in.readParcelable(Amount.class.getClassLoader());
        // A tenor list written as null reads back as null rather than empty, so getTenors returns
        // null too.
        tenors = in.createTypedArrayList(TenorItem.CREATOR);
        planId = in.readString();
        recommendedTenor = in.readString();
        maxAmount = in.readParcelable(Amount.class.getClassLoader());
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

    public void setPromoEligible(boolean isPromotionEligible) {
        this.isPromotionEligible = isPromotionEligible;
    }

    public void setRecommendedTenor(String recommendedTenor) {
        this.recommendedTenor = recommendedTenor;
    }

    public void setTenors(List<TenorItem> tenors) {
        this.tenors = tenors;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeParcelable(minAmount, i);
        parcel.writeTypedList(tenors);
        parcel.writeString(planId);
        parcel.writeString(recommendedTenor);
        parcel.writeParcelable(maxAmount, i);
        // The promo flag is written as 1 or 0, and the constructor reads any non-zero byte as
        // true.
        parcel.writeByte((byte) (isPromotionEligible ? 1 : 0));
    }
}
