package com.lorsatix;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Money2 implements Parcelable {

    @Expose
    @SerializedName("currency")
    private String currency;
    @Expose
    @SerializedName("value")
    private String value;

    public Money2() {
    }

    public Money2(String currency, String value) {
        this.currency = currency;
        this.value = value;
    }

    public String getCurrency() {
        return currency;
    }

    public String getValue() {
        return value;
    }

    protected Money2(Parcel in) {
        this.currency = in.readString();
        this.value = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.currency);
        dest.writeString(this.value);
    }

    public static final Creator<Money2> CREATOR = new Creator<Money2>() {
        @Override
        public Money2 createFromParcel(Parcel source) {
            return new Money2(source);
        }

        @Override
        public Money2[] newArray(int size) {
            return new Money2[size];
        }
    };

}
