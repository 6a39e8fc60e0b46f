/*
 * Describes the merchant side of a payment with ten string fields that Gson fills from the JSON
 * keys in @SerializedName. As a Parcelable, it can be sent between Android components.
 * writeToParcel stores the ten strings in a fixed order, and the protected Parcel constructor,
 * called from CREATOR, reads them back in that order.
 */
package com.lorsatix.qris.ui.account.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MerchantDetailsModel implements Parcelable {
    @SerializedName("merchantId")
    @Expose
    private String merchantId;
    @SerializedName("nationalId")
    @Expose
    private String nationalId;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("category")
    @Expose
    private String category;
    @SerializedName("city")
    @Expose
    private String city;
    @SerializedName("country")
    @Expose
    private String country;
    @SerializedName("postalCode")
    @Expose
    private String postalCode;
    /**
     * businessVolume is kept as a String, so any numeric use requires the caller to parse it.
     */
    @SerializedName("businessVolume")
    @Expose
    private String businessVolume;
    @SerializedName("terminalId")
    @Expose
    private String terminalId;
    @SerializedName("merchantReference")
    @Expose
    private String merchantReference;

    /**
     * Reads merchantId through merchantReference, matching writeToParcel position by position.
     * Because every value is a String, a mismatch in order would not throw; it would place values
     * in the wrong fields.
     */
    protected MerchantDetailsModel(Parcel in) {
        merchantId = in.readString();
        nationalId = in.readString();
        name = in.readString();
        category = in.readString();
        city = in.readString();
        country = in.readString();
        postalCode = in.readString();
        businessVolume = in.readString();
        terminalId = in.readString();
        merchantReference = in.readString();
    }

    /**
     * Leaves every field null until the setters are called.
     */
    public MerchantDetailsModel(){

    }

    public static final Creator<MerchantDetailsModel> CREATOR = new Creator<MerchantDetailsModel>() {
        @Override
        public MerchantDetailsModel createFromParcel(Parcel in) {
            return new MerchantDetailsModel(in);
        }

        @Override
        public MerchantDetailsModel[] newArray(int size) {
            return new MerchantDetailsModel[size];
        }
    };

    public String getBusinessVolume() {
        return businessVolume;
    }

    /**
     * The declared return type is Object although the field is a String, so callers receive an
     * Object and must cast it or call toString to use it as text; the setter still takes a String.
     */
    public Object getCategory() {
        return category;
    }

    public String getCity() {
        return city;
    }

    public String getCountry() {
        return country;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public String getMerchantReference() {
        return merchantReference;
    }

    public String getName() {
        return name;
    }

    public String getNationalId() {
        return nationalId;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public String getTerminalId() {
        return terminalId;
    }

    public void setBusinessVolume(String businessVolume) {
        this.businessVolume = businessVolume;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public void setMerchantReference(String merchantReference) {
        this.merchantReference = merchantReference;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNationalId(String nationalId) {
        this.nationalId = nationalId;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public void setTerminalId(String terminalId) {
        this.terminalId = terminalId;
    }

    /**
     * Returns 0 since none of the values is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * All ten fields are Strings, so flags plays no part in how they are written.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(merchantId);
        dest.writeString(nationalId);
        dest.writeString(name);
        dest.writeString(category);
        dest.writeString(city);
        dest.writeString(country);
        dest.writeString(postalCode);
        dest.writeString(businessVolume);
        dest.writeString(terminalId);
        dest.writeString(merchantReference);
    }
}
