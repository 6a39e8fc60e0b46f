/*
 * Holds a smaller top-up transaction record with twelve string fields, filled by Gson from the
 * JSON keys given in @SerializedName. Getters expose some of these values to calling code, and the
 * class can be passed between Android components through a Parcel. writeToParcel and the Parcel
 * constructor walk the same twelve fields in one fixed order, so the two must always change
 * together.
 */
package com.lorsatix.paypurchase_dashboard.ui.landing.txhistory;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TopupTransactionsnewResponse implements Parcelable {

    @SerializedName("billerId")
    @Expose
    private String billerId;
    @SerializedName("orgplanValue")
    @Expose
    private String orgplanValue;
    @SerializedName("amount")
    @Expose
    private String amount;
    @SerializedName("planValue")
    @Expose
    private String planValue;
    @SerializedName("meternumber")
    @Expose
    private String meternumber;
    @SerializedName("planDesc")
    @Expose
    private String planDesc;
    @SerializedName("billerNickName")
    @Expose
    private String billerNickName;
    @SerializedName("issuerName")
    @Expose
    private String issuerName;
    @SerializedName("billerType")
    @Expose
    private String billerType;
    @SerializedName("chargeToCustomerAfterDiscount")
    @Expose
    private String chargeToCustomerAfterDiscount;
    @SerializedName("walleticon")
    @Expose
    private String walleticon;
    @SerializedName("chargeToCustomer")
    @Expose
    private String chargeToCustomer;

    /**
     * Gson uses this public no-arg constructor to create instances and then sets fields by
     * reflection. Any field whose key is absent stays null.
     */
    public TopupTransactionsnewResponse(){}


    /**
     * Values come back as the raw strings received, so amounts are still text and can be null.
     */
    public String getAmount() {
        return amount;
    }


    public String getBillerNickName() {
        return billerNickName;
    }


    public String getBillerType() {
        return billerType;
    }

    @Override
    public int describeContents() {
        return 0;
    }


    public String getIssuerName() {
        return issuerName;
    }


    public String getMeternumber() {
        return meternumber;
    }


    public String getPlanValue() {
        return planValue;
    }


    public String getWalleticon() {
        return walleticon;
    }

    /**
     * Writes the twelve strings in a fixed order, and the flags argument i is not consulted.
     * writeString accepts null and the reader gets null back, so absent values round-trip
     * unchanged.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(billerId);
        parcel.writeString(orgplanValue);
        parcel.writeString(amount);
        parcel.writeString(planValue);
        parcel.writeString(meternumber);
        parcel.writeString(planDesc);
        parcel.writeString(billerNickName);
        parcel.writeString(issuerName);
        parcel.writeString(billerType);
        parcel.writeString(chargeToCustomerAfterDiscount);
        parcel.writeString(walleticon);
        parcel.writeString(chargeToCustomer);
    }

    /**
     * Reads in the same order writeToParcel used. A field moved on only one side would swap
     * values, for example amount landing in planValue.
     */
    protected TopupTransactionsnewResponse(Parcel in) {
        billerId = in.readString();
        orgplanValue = in.readString();
        amount = in.readString();
        planValue = in.readString();
        meternumber = in.readString();
        planDesc = in.readString();
        billerNickName = in.readString();
        issuerName = in.readString();
        billerType = in.readString();
        chargeToCustomerAfterDiscount = in.readString();
        walleticon = in.readString();
        chargeToCustomer = in.readString();
    }

    /**
     * Android looks this field up by the name CREATOR when unparcelling. newArray provides typed
     * arrays when a parcel holds several of these objects.
     */
    public static final Creator<TopupTransactionsnewResponse> CREATOR = new Creator<TopupTransactionsnewResponse>() {
        @Override
        public TopupTransactionsnewResponse createFromParcel(Parcel in) {
            return new TopupTransactionsnewResponse(in);
        }

        @Override
        public TopupTransactionsnewResponse[] newArray(int size) {
            return new TopupTransactionsnewResponse[size];
        }
    };
}
