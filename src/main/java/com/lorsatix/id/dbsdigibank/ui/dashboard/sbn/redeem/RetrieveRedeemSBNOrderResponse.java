/*
 * Holds the server's answer for a bond redemption lookup: Gson fills the annotated fields from
 * JSON keys, including lists of per-order redemption limits. The whole object, with both nested
 * order types, can then be written into an Android Parcel and rebuilt from it. The top-level class
 * first lets BaseResponse write and read its own state, then handles its own fields. Each nested
 * type writes its fields with writeValue and reads them back in the same order through its
 * protected Parcel constructor. Every amount and date is kept as a String, and nothing here parses
 * or checks it.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.redeem;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Most fields have only getters; couponInterest, couponPayment and redeemPeriod can also be
 * changed after parsing, and those changes are carried along when the object is parcelled.
 */
public class RetrieveRedeemSBNOrderResponse extends BaseResponse{

    @SerializedName("bondName")
    @Expose
    private String bondName;


    @SerializedName("marketPrice")
    @Expose
    private String marketPrice;


    @SerializedName("redemptionEndDt")
    @Expose
    private String redemptionEndDt;


    @SerializedName("marketValue")
    @Expose
    private String marketValue;

    @SerializedName("bondIssuer")
    @Expose
    private String bondIssuer;

    @SerializedName("bondCode")
    @Expose
    private String bondCode;


    @SerializedName("unrealizedPL")
    @Expose
    private String unrealizedPL;

    @SerializedName("maturityDate")
    @Expose
    private String maturityDate;

    @SerializedName("couponPayment")
    @Expose
    private String couponPayment;

    @SerializedName("redemptionStartDt")
    @Expose
    private String redemptionStartDt;

    @SerializedName("couponInterest")
    @Expose
    private String couponInterest;

    @SerializedName("redemptionSettlementDt")
    @Expose
    private String redemptionSettlementDt;

    /**
     * Starts as an empty ArrayList, so when Gson builds the object through the no-arg constructor
     * and the JSON has no orderDetails key, getOrderDetails returns an empty list rather than
     * null.
     */
    @SerializedName("orderDetails")
    @Expose
    private List<OrderDetail> orderDetails = new ArrayList<OrderDetail>();

    /**
     * Has the same empty-list default and goes through the parcel like orderDetails, but its
     * elements use OrderDetailsFiltered's own field order, not OrderDetail's.
     */
    @SerializedName("orderDetailsFiltered")
    @Expose
    private List<OrderDetailsFiltered> orderDetailsFiltered = new ArrayList<OrderDetailsFiltered>();

    @SerializedName("totalRedeemAmount")
    @Expose
    private String totalRedeemAmount;

    private String redeemPeriod = "";

    /**
     * Gson uses this no-arg constructor, so the field initialisers above run before any JSON
     * values are applied.
     */
    public RetrieveRedeemSBNOrderResponse() {
    }

    public String getBondCode() {
        return bondCode;
    }

    public String getBondIssuer() {
        return bondIssuer;
    }

    public String getBondName() {
        return bondName;
    }

    public String getCouponInterest() {
        return couponInterest;
    }

    public String getCouponPayment() {
        return couponPayment;
    }

    public String getMaturityDate() {
        return maturityDate;
    }

    /**
     * Returns the live list rather than a copy, so a caller that changes it alters this response.
     */
    public List<OrderDetail> getOrderDetails() {
        return orderDetails;
    }

    public String getRedeemPeriod() {
        return redeemPeriod;
    }

    public String getRedemptionEndDt() {
        return redemptionEndDt;
    }

    public String getRedemptionSettlementDt() {
        return redemptionSettlementDt;
    }

    public String getRedemptionStartDt() {
        return redemptionStartDt;
    }

    public String getTotalRedeemAmount() {
        return totalRedeemAmount;
    }

    public void setCouponInterest(String couponInterest) {
        this.couponInterest = couponInterest;
    }

    public void setCouponPayment(String couponPayment) {
        this.couponPayment = couponPayment;
    }

    /**
     * Accepts null, which writeString and readString carry through a parcel unchanged.
     */
    public void setRedeemPeriod(String redeemPeriod) {
        this.redeemPeriod = redeemPeriod;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.bondName);
        dest.writeString(this.marketPrice);
        dest.writeString(this.redemptionEndDt);
        dest.writeString(this.marketValue);
        dest.writeString(this.bondIssuer);
        dest.writeString(this.bondCode);
        dest.writeString(this.unrealizedPL);
        dest.writeString(this.maturityDate);
        dest.writeString(this.couponPayment);
        dest.writeString(this.redemptionStartDt);
        dest.writeString(this.couponInterest);
        dest.writeString(this.redemptionSettlementDt);
        // writeTypedList stores the element count and then each element through its own
        // writeToParcel; a null list is stored as count -1.
        dest.writeTypedList(this.orderDetails);
        dest.writeTypedList(this.orderDetailsFiltered);
        dest.writeString(this.totalRedeemAmount);
        dest.writeString(this.redeemPeriod);
    }

    /**
     * Mirrors writeToParcel step by step; super(in) must run first because BaseResponse's values
     * sit at the front of the parcel.
     */
    protected RetrieveRedeemSBNOrderResponse(Parcel in) {
        super(in);
        this.bondName = in.readString();
        this.marketPrice = in.readString();
        this.redemptionEndDt = in.readString();
        this.marketValue = in.readString();
        this.bondIssuer = in.readString();
        this.bondCode = in.readString();
        this.unrealizedPL = in.readString();
        this.maturityDate = in.readString();
        this.couponPayment = in.readString();
        this.redemptionStartDt = in.readString();
        this.couponInterest = in.readString();
        this.redemptionSettlementDt = in.readString();
        // createTypedArrayList rebuilds each element with OrderDetail.CREATOR and returns null
        // when the stored count is -1, so the empty-list default is replaced by whatever was
        // written.
        this.orderDetails = in.createTypedArrayList(OrderDetail.CREATOR);
        this.orderDetailsFiltered = in.createTypedArrayList(OrderDetailsFiltered.CREATOR);
        this.totalRedeemAmount = in.readString();
        this.redeemPeriod = in.readString();
    }

    /**
     * Android looks up this public static field by name to rebuild instances from a parcel;
     * newArray only allocates an array of the requested size with every slot null.
     */
    public static final Parcelable.Creator<RetrieveRedeemSBNOrderResponse> CREATOR = new Parcelable.Creator<RetrieveRedeemSBNOrderResponse>() {
        @Override
        public RetrieveRedeemSBNOrderResponse createFromParcel(Parcel source) {
            return new RetrieveRedeemSBNOrderResponse(source);
        }

        @Override
        public RetrieveRedeemSBNOrderResponse[] newArray(int size) {
            return new RetrieveRedeemSBNOrderResponse[size];
        }
    };

    /**
     * One order's redemption figures, parsed by Gson and parcelled inside the enclosing response's
     * orderDetails list. Every field has both a getter and a setter, so callers can adjust values
     * after parsing.
     */
    public static class OrderDetail extends BaseResponse{

        @SerializedName("minRedemption")
        @Expose
        private String minRedemption;

        @SerializedName("remainingAmount")
        @Expose
        private String remainingAmount;

        @SerializedName("maxRedemption")
        @Expose
        private String maxRedemption;

        @SerializedName("redemptionSettlementDt")
        @Expose
        private String redemptionSettlementDt;

        @SerializedName("finalSettlementDate")
        @Expose
        private String finalSettlementDate;

        @SerializedName("originalAmount")
        @Expose
        private String originalAmount;

        @SerializedName("orderID")
        @Expose
        private String orderID;

        @SerializedName("multiplier")
        @Expose
        private String multiplier;

        @SerializedName("remainingRedeemable")
        @Expose
        private String remainingRedeemable;

        /**
         * Gson creates instances through this constructor; every field stays null until JSON or a
         * setter fills it.
         */
        public OrderDetail() {
        }

        public String getFinalSettlementDate() {
            return finalSettlementDate;
        }

        public String getMaxRedemption() {
            return maxRedemption;
        }

        public String getMinRedemption() {
            return minRedemption;
        }

        public String getMultiplier() {
            return multiplier;
        }

        public String getOrderID() {
            return orderID;
        }

        public String getOriginalAmount() {
            return originalAmount;
        }

        public String getRedemptionSettlementDt() {
            return redemptionSettlementDt;
        }

        public String getRemainingAmount() {
            return remainingAmount;
        }

        public String getRemainingRedeemable() {
            return remainingRedeemable;
        }

        public void setFinalSettlementDate(String finalSettlementDate) {
            this.finalSettlementDate = finalSettlementDate;
        }

        public void setMaxRedemption(String maxRedemption) {
            this.maxRedemption = maxRedemption;
        }

        public void setMinRedemption(String minRedemption) {
            this.minRedemption = minRedemption;
        }

        public void setMultiplier(String multiplier) {
            this.multiplier = multiplier;
        }

        public void setOrderID(String orderID) {
            this.orderID = orderID;
        }

        public void setOriginalAmount(String originalAmount) {
            this.originalAmount = originalAmount;
        }

        public void setRedemptionSettlementDt(String redemptionSettlementDt) {
            this.redemptionSettlementDt = redemptionSettlementDt;
        }

        public void setRemainingAmount(String remainingAmount) {
            this.remainingAmount = remainingAmount;
        }

        public void setRemainingRedeemable(String remainingRedeemable) {
            this.remainingRedeemable = remainingRedeemable;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeValue(this.minRedemption);
            dest.writeValue(this.remainingAmount);
            dest.writeValue(this.maxRedemption);
            dest.writeValue(this.redemptionSettlementDt);
            dest.writeValue(this.finalSettlementDate);
            dest.writeValue(this.originalAmount);
            dest.writeValue(this.orderID);
            dest.writeValue(this.multiplier);
            dest.writeValue(this.remainingRedeemable);
        }

        /**
         * Reads the nine values in the order writeToParcel wrote them. readValue returns Object,
         * hence the casts, and String's class loader is enough because only strings were written.
         */
        protected OrderDetail(Parcel in) {
            this.minRedemption = (String) in.readValue(String.class.getClassLoader());
            this.remainingAmount = (String) in.readValue(String.class.getClassLoader());
            this.maxRedemption = (String) in.readValue(String.class.getClassLoader());
            this.redemptionSettlementDt = (String) in.readValue(String.class.getClassLoader());
            this.finalSettlementDate = (String) in.readValue(String.class.getClassLoader());
            this.originalAmount = (String) in.readValue(String.class.getClassLoader());
            this.orderID = (String) in.readValue(String.class.getClassLoader());
            this.multiplier = (String) in.readValue(String.class.getClassLoader());
            this.remainingRedeemable = (String) in.readValue(String.class.getClassLoader());
        }

        /**
         * The outer class's createTypedArrayList call uses this to rebuild each element of
         * orderDetails.
         */
        public static final Parcelable.Creator<OrderDetail> CREATOR = new Parcelable.Creator<OrderDetail>() {
            @Override
            public OrderDetail createFromParcel(Parcel source) {
                return new OrderDetail(source);
            }

            @Override
            public OrderDetail[] newArray(int size) {
                return new OrderDetail[size];
            }
        };
    }

    /**
     * Holds the same nine string fields as OrderDetail but implements Parcelable directly rather
     * than extending BaseResponse. Its parcel order matches OrderDetail's for the first four
     * fields and then diverges, so data written by one type cannot be read with the other's
     * constructor.
     */
    public static class OrderDetailsFiltered implements Parcelable{

        @SerializedName("minRedemption")
        @Expose
        private String minRedemption;

        @SerializedName("remainingAmount")
        @Expose
        private String remainingAmount;

        @SerializedName("maxRedemption")
        @Expose
        private String maxRedemption;

        @SerializedName("redemptionSettlementDt")
        @Expose
        private String redemptionSettlementDt;


        @SerializedName("originalAmount")
        @Expose
        private String originalAmount;

        @SerializedName("orderID")
        @Expose
        private String orderID;

        @SerializedName("remainingRedeemable")
        @Expose
        private String remainingRedeemable;

        @SerializedName("multiplier")
        @Expose
        private String multiplier;

        @SerializedName("finalSettlementDate")
        @Expose
        private String finalSettlementDate;

        /**
         * Lets Gson create instances; all fields start null.
         */
        public OrderDetailsFiltered() {
        }


        public String getFinalSettlementDate() {
            return finalSettlementDate;
        }

        public String getMaxRedemption() {
            return maxRedemption;
        }

        public String getMinRedemption() {
            return minRedemption;
        }

        public String getMultiplier() {
            return multiplier;
        }

        public String getOrderID() {
            return orderID;
        }

        public String getOriginalAmount() {
            return originalAmount;
        }

        public String getRedemptionSettlementDt() {
            return redemptionSettlementDt;
        }

        public String getRemainingAmount() {
            return remainingAmount;
        }

        public String getRemainingRedeemable() {
            return remainingRedeemable;
        }

        public void setFinalSettlementDate(String finalSettlementDate) {
            this.finalSettlementDate = finalSettlementDate;
        }

        public void setMaxRedemption(String maxRedemption) {
            this.maxRedemption = maxRedemption;
        }

        public void setMinRedemption(String minRedemption) {
            this.minRedemption = minRedemption;
        }

        public void setMultiplier(String multiplier) {
            this.multiplier = multiplier;
        }

        public void setOrderID(String orderID) {
            this.orderID = orderID;
        }

        public void setOriginalAmount(String originalAmount) {
            this.originalAmount = originalAmount;
        }

        public void setRedemptionSettlementDt(String redemptionSettlementDt) {
            this.redemptionSettlementDt = redemptionSettlementDt;
        }

        public void setRemainingAmount(String remainingAmount) {
            this.remainingAmount = remainingAmount;
        }

        public void setRemainingRedeemable(String remainingRedeemable) {
            this.remainingRedeemable = remainingRedeemable;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeValue(this.minRedemption);
            dest.writeValue(this.remainingAmount);
            dest.writeValue(this.maxRedemption);
            dest.writeValue(this.redemptionSettlementDt);
            dest.writeValue(this.originalAmount);
            dest.writeValue(this.orderID);
            dest.writeValue(this.remainingRedeemable);
            dest.writeValue(this.multiplier);
            dest.writeValue(this.finalSettlementDate);
        }

        /**
         * Rebuilds the object from values written by writeToParcel above; a value stored as null
         * comes back as null through readValue.
         */
        protected OrderDetailsFiltered(Parcel in) {
            this.minRedemption = (String) in.readValue(String.class.getClassLoader());
            this.remainingAmount = (String) in.readValue(String.class.getClassLoader());
            this.maxRedemption = (String) in.readValue(String.class.getClassLoader());
            this.redemptionSettlementDt = (String) in.readValue(String.class.getClassLoader());
            this.originalAmount = (String) in.readValue(String.class.getClassLoader());
            this.orderID = (String) in.readValue(String.class.getClassLoader());
            this.remainingRedeemable = (String) in.readValue(String.class.getClassLoader());
            this.multiplier = (String) in.readValue(String.class.getClassLoader());
            this.finalSettlementDate = (String) in.readValue(String.class.getClassLoader());
        }

        /**
         * The outer Parcel constructor's createTypedArrayList call uses this to rebuild the
         * orderDetailsFiltered list.
         */
        public static final Parcelable.Creator<OrderDetailsFiltered> CREATOR = new Parcelable.Creator<OrderDetailsFiltered>() {
            @Override
            public OrderDetailsFiltered createFromParcel(Parcel source) {
                return new OrderDetailsFiltered(source);
            }

            @Override
            public OrderDetailsFiltered[] newArray(int size) {
                return new OrderDetailsFiltered[size];
            }
        };
    }

}
