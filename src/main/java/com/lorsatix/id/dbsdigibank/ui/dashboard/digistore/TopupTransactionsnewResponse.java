/*
 * Holds one top-up transaction record that Gson reads from JSON and that Android components pass
 * to each other as a Parcelable. Gson fills the twelve String fields through their serialized
 * names. All twelve carry Expose, so they stay included even when Gson is set to skip unmarked
 * fields. The parcel constructor and writeToParcel move the same twelve fields in the same order,
 * so the two must always change together.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.digistore;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TopupTransactionsnewResponse implements Parcelable{
    @SerializedName("billerId")
    @Expose
    private String billerId;

    /**
     * Returns the raw billerType value as Gson or the parcel set it, or null when the JSON had no
     * billerType key.
     */
    public String getBillerType() {
        return billerType;
    }

    /** The kind of top-up ("GAMEVOUCHERS", "e-Money", ...): the biller type. */
    public String getTransactionType() {
        return getBillerType();
    }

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
     * Lets Android rebuild instances from a parcel: createFromParcel hands the parcel to the
     * protected constructor, and newArray returns an array of the requested size with every slot
     * null.
     */
    public final static Parcelable.Creator<TopupTransactionsnewResponse> CREATOR = new Creator<TopupTransactionsnewResponse>() {


        @SuppressWarnings({
                "unchecked"
        })
        public TopupTransactionsnewResponse createFromParcel(Parcel in) {
            return new TopupTransactionsnewResponse(in);
        }

        public TopupTransactionsnewResponse[] newArray(int size) {
            return (new TopupTransactionsnewResponse[size]);
        }

    };

    /**
     * Reads the fields in exactly the order writeToParcel wrote them, billerId first and
     * chargeToCustomer last. readValue gives back null for a field that was written as null, so
     * missing values survive the round trip. Moving one line here without the matching line in
     * writeToParcel would put values into the wrong fields.
     */
    protected TopupTransactionsnewResponse(Parcel in) {
        this.billerId = ((String) in.readValue((String.class.getClassLoader())));
        this.orgplanValue = ((String) in.readValue((String.class.getClassLoader())));
        this.amount = ((String) in.readValue((String.class.getClassLoader())));
        this.planValue = ((String) in.readValue((String.class.getClassLoader())));
        this.meternumber = ((String) in.readValue((String.class.getClassLoader())));
        this.planDesc = ((String) in.readValue((String.class.getClassLoader())));
        this.billerNickName = ((String) in.readValue((String.class.getClassLoader())));
        this.issuerName = ((String) in.readValue((String.class.getClassLoader())));
        this.billerType = ((String) in.readValue((String.class.getClassLoader())));
        this.chargeToCustomerAfterDiscount = ((String) in.readValue((String.class.getClassLoader())));
        this.walleticon = ((String) in.readValue((String.class.getClassLoader())));
        this.chargeToCustomer = ((String) in.readValue((String.class.getClassLoader())));
    }

    /**
     * No-argument constructor, which Gson uses to create the object before it sets fields. Every
     * field starts as null.
     */
    public TopupTransactionsnewResponse() {
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue tags each value with its type and accepts null, which is why the reading side
        // can use readValue for every field.
        dest.writeValue(billerId);
        dest.writeValue(orgplanValue);
        dest.writeValue(amount);
        dest.writeValue(planValue);
        dest.writeValue(meternumber);
        dest.writeValue(planDesc);
        dest.writeValue(billerNickName);
        dest.writeValue(issuerName);
        dest.writeValue(billerType);
        dest.writeValue(chargeToCustomerAfterDiscount);
        dest.writeValue(walleticon);
        dest.writeValue(chargeToCustomer);

    }
}
