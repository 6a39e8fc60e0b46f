/*
 * Holds an email address and its type. Gson maps both fields under the names given. The Parcel
 * constructor reads the fields in the same order writeToParcel writes them, and CREATOR rebuilds
 * instances from a Parcel.
 */
package com.lorsatix;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EmailContact implements Parcelable {
    @Expose
    @SerializedName("emailType")
    private String emailType;
    @Expose
    @SerializedName("email")
    private String email;

    public EmailContact() {
    }

    /**
     * Reads must follow the write order, emailType then email, or the values swap.
     */
    protected EmailContact(Parcel in) {
        emailType = in.readString();
        email = in.readString();
    }

    public String getEmail() {
        return email;
    }

    public String getEmailType() {
        return emailType;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setEmailType(String emailType) {
        this.emailType = emailType;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(emailType);
        dest.writeString(email);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Required by Parcelable; rebuilds items through the Parcel constructor and makes typed
     * arrays.
     */
    public static final Creator<EmailContact> CREATOR = new Creator<EmailContact>() {
        @Override
        public EmailContact createFromParcel(Parcel in) {
            return new EmailContact(in);
        }

        @Override
        public EmailContact[] newArray(int size) {
            return new EmailContact[size];
        }
    };
}
