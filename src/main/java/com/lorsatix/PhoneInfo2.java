/*
 * Holds a PhoneInfo and a phone type string that Gson maps from the JSON keys phone and phoneType,
 * with a Parcelable path for passing between Android components. writeToParcel writes phoneType
 * and then phone, and the Parcel constructor reads them back in that same order.
 */
package com.lorsatix;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PhoneInfo2 implements  Parcelable
{
    @SerializedName("phone")
    @Expose
    private PhoneInfo phone;
    
    @SerializedName("phoneType")
    @Expose
    private String phoneType;
    
    public PhoneInfo2()
    {
    }
    
    public PhoneInfo getPhone()
    {
        return phone;
    }
    
    public void setPhone(PhoneInfo phone)
    {
        this.phone = phone;
    }
    
    public void setPhoneType(String phoneType)
    {
        this.phoneType = phoneType;
    }
    
    /**
     * Reads must follow the order in writeToParcel, string first and then parcelable; swapping
     * either side would misread the parcel.
     */
    protected PhoneInfo2(Parcel in)
    {
        phoneType = in.readString();
        // PhoneInfo's class loader is passed so the nested parcelable can be rebuilt; a null phone
        // written earlier comes back as null.
        phone = (PhoneInfo) in.readParcelable(PhoneInfo.class.getClassLoader());
    }
    
    public static final Creator<PhoneInfo2> CREATOR = new Creator<PhoneInfo2>() {
        @Override
        public PhoneInfo2 createFromParcel(Parcel in) {
            return new PhoneInfo2(in);
        }
        
        @Override
        public PhoneInfo2[] newArray(int size) {
            return new PhoneInfo2[size];
        }
    };
    
    @Override
    public int describeContents()
    {
        // Returns 0 because neither field holds special contents such as file descriptors.
        return 0;
    }
    
    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeString(phoneType);
        dest.writeParcelable(phone, flags);
    }
    
}
