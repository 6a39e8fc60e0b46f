/*
 * Holds one detected threat as four strings: class, name, info and package id. These strings move
 * between components either as a Parcel or as JSON through Gson, whose @SerializedName keys keep
 * the m-prefixed names rather than the field names. The two convenience constructors intern every
 * argument, so each argument must be non-null, while the setters and the Parcel constructor store
 * values as given. Parcel order is fixed at class, info, name, package in both writeToParcel and
 * the Parcel constructor, so changing one without the other swaps fields on the receiving side.
 */
package com.caldefen.android.internal.vguard.engine;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.caldefen.android.ThreatInfoCreator;

public class BasicThreatInfo implements Parcelable {

    @Expose
    @SerializedName("mThreatClass")
    private String threatClass;

    @Expose
    @SerializedName("mThreatInfo")
    private String threatInfo;

    @Expose
    @SerializedName("mThreatName")
    private String threatName;

    @Expose
    @SerializedName("mThreatPackageID")
    private String threatPackageId;

    /**
     * Leaves threatPackageId null; writeToParcel writes that null, readString returns it as null,
     * and toString prints it as the text null.
     */
    public BasicThreatInfo(final String threatClass, final String threatName, final String threatInfo) {
        this.threatClass = threatClass.intern();
        this.threatName = threatName.intern();
        this.threatInfo = threatInfo.intern();
    }

    public BasicThreatInfo(final String threatClass, final String threatName, final String threatInfo, final String threatPackage) {
        this.threatClass = threatClass.intern();
        this.threatName = threatName.intern();
        this.threatInfo = threatInfo.intern();
        this.threatPackageId = threatPackage.intern();
    }

    /**
     * Must read exactly as many strings, in the same order, as writeToParcel writes, or later
     * values land in the wrong fields.
     */
    public BasicThreatInfo(Parcel in){

        threatClass = in.readString();
        threatInfo = in.readString();
        threatName = in.readString();
        threatPackageId = in.readString();
    }

    /**
     * Android looks up this public static CREATOR field by reflection when it rebuilds the object
     * from a Parcel.
     */
    public static final Creator CREATOR = new ThreatInfoCreator();

    @Override
    public int describeContents() {
        // Zero because no field carries a file descriptor.
        return 0;
    }

    /**
     * @return the threatClass
     */
    public String getThreatClass() {
        return threatClass;
    }

    /**
     * @return the threatInfo
     */
    public String getThreatInfo() {
        return threatInfo;
    }

    /**
     * @return the threatName
     */
    public String getThreatName() {
        return threatName;
    }

    /**
     * @return the threatPackage
     */
    public String getThreatPackage() {
        return threatPackageId;
    }

    /**
     * @param threatClass the threatClass to set
     */
    public void setThreatClass(String threatClass) {
        this.threatClass = threatClass;
    }

    /**
     * @param threatInfo the threatInfo to set
     */
    public void setThreatInfo(String threatInfo) {
        this.threatInfo = threatInfo;
    }

    /**
     * @param threatName the threatName to set
     */
    public void setThreatName(String threatName) {
        this.threatName = threatName;
    }

    /**
     * @param threatPackage the threatPackage to set
     */
    public void setThreatPackage(String threatPackage) {
        this.threatPackageId = threatPackage;
    }

    @Override
    public String toString() {
        // Joins four decoded labels with the fields in the order class, name, info, package, then
        // interns the whole result.
        return (decode(lookupBytes[37], lookupBytes[49], lookupBytes[37]).intern()
                + this.threatClass
                + decode(lookupBytes[37], lookupBytes[4], lookupBytes[5]).intern()
                + this.threatName
                + decode(lookupBytes[37], lookupBytes[37] | 0x17, lookupBytes[5]).intern()
                + this.threatInfo
                + decode(lookupBytes[5], -lookupBytes[15], lookupBytes[5]).intern()
                + this.threatPackageId
        ).intern();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeString(threatClass);
        dest.writeString(threatInfo);
        dest.writeString(threatName);
        dest.writeString(threatPackageId);
    }

    private static final byte[] lookupBytes = new byte[]{};

    /**
     * Builds m1*5+13 bytes, so m1 = 0 gives 13. The first byte is 84-75*m3, and each later byte
     * adds lookupBytes[key]+9. Because key is raised before it is read, the first index read is
     * m2+5. The zero high byte in new String(bytes, 0) maps each byte to a char from 0 to 255.
     */
    static private String decode(int m1, int m2, int m3) {
        /* Decode an actual unmasked String
         */

        byte final_bytes[] = new byte[m1 * 5 + 13];

        // Decode the characters
        int key = m2 + 4;
        int value = 84 - (75 * m3);
        int last = final_bytes.length - 1;

        for (int i = 0; ; i++) {
            final_bytes[i] = (byte) value;
            key++;
            if (i == last) {
                return new String(final_bytes, 0);
            }
            value += lookupBytes[key] + 9;
        }
    }


}
