/*
 * Holds one customer appointment detail entry: customer and store coordinates, address lines,
 * postal code, store name and hours, a field name/value pair, and a sales code. Gson fills the
 * fields from JSON keys named by @SerializedName. The entry can also travel through an Android
 * Parcel: writeToParcel writes the fifteen strings in a fixed order, and the Parcel constructor
 * reads them back in that same order. Getters expose most of the fields.
 */
package com.lorsatix.id.dbsdigibank.ui.onboarding.bioverification;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CustApptDetailsResponse implements Serializable, Parcelable {

    @Expose
    @SerializedName("custLon")
    private String custLon;
    @Expose
    @SerializedName("positionType")
    private String positionType;
    @Expose
    @SerializedName("addrLine3")
    private String addrLine3;
    @Expose
    @SerializedName("custLat")
    private String custLat;
    @Expose
    @SerializedName("addrLine2")
    private String addrLine2;
    @Expose
    @SerializedName("addrLine1")
    private String addrLine1;
    @Expose
    @SerializedName("postalCode")
    private String postalCode;
    /**
     * This JSON key begins with a capital letter, as does "StoreAddr" below. Gson matches keys
     * case-sensitively, so the key must match the payload spelling exactly.
     */
    @Expose
    @SerializedName("OperatingHrs")
    private String OperatingHrs;
    @Expose
    @SerializedName("StoreAddr")
    private String StoreAddr;
    @Expose
    @SerializedName("storeName")
    private String storeName;
    @Expose
    @SerializedName("storeLan")
    private String storeLan;
    @Expose
    @SerializedName("storeLat")
    private String storeLat;
    @Expose
    @SerializedName("fieldName")
    private String fieldName;
    @Expose
    @SerializedName("fieldValue")
    private String fieldValue;
    @Expose
    @SerializedName("salesCodeVal")
    private String salesCodeVal;

    /**
     * Gson uses this no-argument constructor to create the instance and then sets the fields
     * reflectively.
     */
    public CustApptDetailsResponse() {
    }

    /**
     * Every field is read as a string in the same order that writeToParcel writes them.
     * Reordering, adding or removing a field on only one side would shift every later value into
     * the wrong field.
     */
    protected CustApptDetailsResponse(Parcel in) {
        custLon = in.readString();
        positionType = in.readString();
        addrLine3 = in.readString();
        custLat = in.readString();
        addrLine2 = in.readString();
        addrLine1 = in.readString();
        postalCode = in.readString();
        OperatingHrs = in.readString();
        StoreAddr = in.readString();
        storeName = in.readString();
        storeLan = in.readString();
        storeLat = in.readString();
        fieldName = in.readString();
        fieldValue = in.readString();
        salesCodeVal = in.readString();
    }

    /**
     * Android's Parcelable lookup uses this static CREATOR to rebuild instances and arrays when
     * unparcelling, for example from a Bundle.
     */
    public static final Creator<CustApptDetailsResponse> CREATOR = new Creator<CustApptDetailsResponse>() {
        @Override
        public CustApptDetailsResponse createFromParcel(Parcel in) {
            return new CustApptDetailsResponse(in);
        }

        @Override
        public CustApptDetailsResponse[] newArray(int size) {
            return new CustApptDetailsResponse[size];
        }
    };

    public String getAddrLine1() {
        return addrLine1;
    }

    public String getAddrLine2() {
        return addrLine2;
    }

    public String getAddrLine3() {
        return addrLine3;
    }

    /**
     * Returning 0 declares that the parcel holds no special objects such as file descriptors,
     * which fits here because every field is a plain string.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getCustLat() {
        return custLat;
    }

    public String getCustLon() {
        return custLon;
    }

    public String getFieldName() {
        return fieldName;
    }

    public String getFieldValue() {
        return fieldValue;
    }

    public String getOperatingHrs() {
        return OperatingHrs;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public String getStoreAddr() {
        return StoreAddr;
    }

    public String getStoreLan() {
        return storeLan;
    }

    public String getStoreLat() {
        return storeLat;
    }

    public String getStoreName() {
        return storeName;
    }

    /**
     * The write order is the contract for the Parcel constructor above. The flags argument is
     * ignored because only strings are written.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(custLon);
        dest.writeString(positionType);
        dest.writeString(addrLine3);
        dest.writeString(custLat);
        dest.writeString(addrLine2);
        dest.writeString(addrLine1);
        dest.writeString(postalCode);
        dest.writeString(OperatingHrs);
        dest.writeString(StoreAddr);
        dest.writeString(storeName);
        dest.writeString(storeLan);
        dest.writeString(storeLat);
        dest.writeString(fieldName);
        dest.writeString(fieldValue);
        dest.writeString(salesCodeVal);
    }
}
