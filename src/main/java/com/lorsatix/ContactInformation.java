/*
 * Holds a contact's email and phone entries, mapped by Gson from the emailInformation and
 * phoneInformation keys and passed between Android components as a Parcelable. writeToParcel and
 * the Parcel constructor must use the same order: email list first, then phone list.
 */
package com.lorsatix;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ContactInformation implements Parcelable {
    @SerializedName("emailInformation")
    @Expose
    private List<EmailContact> emailInformation = null;
    @SerializedName("phoneInformation")
    @Expose
    private List<PhoneInfo2> phoneInformation = null;

    /**
     * Both CREATOR methods only delegate, to the Parcel constructor and to a plain array of the
     * given size.
     */
    public static final Creator<ContactInformation> CREATOR = new Creator<ContactInformation>() {
        @Override
        public ContactInformation createFromParcel(Parcel source) {
            return new ContactInformation(source);
        }

        @Override
        public ContactInformation[] newArray(int size) {
            return new ContactInformation[size];
        }
    };

    public List<EmailContact> getEmailInformation() {
        return emailInformation;
    }

    public void setEmailInformation(List<EmailContact> emailInformation) {
        this.emailInformation = emailInformation;
    }

    public List<PhoneInfo2> getPhoneInformation() {
        return phoneInformation;
    }

    public void setPhoneInformation(List<PhoneInfo2> phoneInformation) {
        this.phoneInformation = phoneInformation;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel writes a null list as a negative length, and createTypedArrayList reads that back
        // as null, so a null list stays null after a round trip.
        dest.writeTypedList(emailInformation);
        dest.writeTypedList(phoneInformation);
    }

    public ContactInformation() {
    }

    protected ContactInformation(Parcel in) {
        // Reads in the order written; EmailContact.CREATOR and PhoneInfo2.CREATOR rebuild each
        // element.
        this.emailInformation = in.createTypedArrayList(EmailContact.CREATOR);
        this.phoneInformation = in.createTypedArrayList(PhoneInfo2.CREATOR);
    }
}
