package com.lorsatix;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CustomerInfo implements Parcelable {

    @Expose
    @SerializedName("fullName")
    private String fullName;

    @Expose
    @SerializedName("mobilePhone")
    private String mobilePhone;

    public static final Creator<CustomerInfo> CREATOR = new Creator<CustomerInfo>() {
        @Override
        public CustomerInfo createFromParcel(Parcel in) {
            return new CustomerInfo(in);
        }

        @Override
        public CustomerInfo[] newArray(int size) {
            return new CustomerInfo[size];
        }
    };

    @Expose
    @SerializedName("communicationModes")
    private ContactInformation communicationModes;
    @Expose
    @SerializedName("mailingAddressIndicator")
    private String mailingAddressIndicator;

    @Expose
    @SerializedName("documents")
    private List<Document> documents;

    /**
     * Every field starts as null.
     */
    public CustomerInfo() {
    }

    /**
     * The order must match writeToParcel exactly: documents, communicationModes, fullName,
     * mobilePhone, mailingAddressIndicator. If only one side changes, every later field is read
     * wrongly.
     */
    protected CustomerInfo(Parcel in) {
        documents = in.createTypedArrayList(Document.CREATOR);
        communicationModes = in.readParcelable(ContactInformation.class.getClassLoader());
        fullName = in.readString();
        mobilePhone = in.readString();
        mailingAddressIndicator = in.readString();
    }

    public ContactInformation getCommunicationModes() {
        return communicationModes;
    }

    public List<Document> getDocuments() {
        return documents;
    }

    public String getFullName() {
        return fullName;
    }

    public String getMailingAddressIndicator() {
        return mailingAddressIndicator;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public void setCommunicationModes(ContactInformation communicationModes) {
        this.communicationModes = communicationModes;
    }

    public void setDocuments(List<Document> documents) {
        this.documents = documents;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Keep this order in step with the Parcel constructor.
        dest.writeTypedList(documents);
        dest.writeParcelable(communicationModes, flags);
        dest.writeString(fullName);
        dest.writeString(mobilePhone);
        dest.writeString(mailingAddressIndicator);
    }
}
