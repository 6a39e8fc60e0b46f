/*
 * Employment profile that Gson maps from JSON and that Android passes between components as a
 * Parcelable. Gson fills the eight exposed fields. writeToParcel and the Parcel constructor must
 * handle the fields in the same order: documents, employer details, tenure, then five strings. A
 * Parcel is read by position, so any mismatch shifts every value after it. CREATOR is the hook
 * Android calls to rebuild instances.
 */
package com.lorsatix;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EmploymentInfo2 implements Parcelable {
    @Expose
    @SerializedName("occupationStatus")
    private String occupationStatus;
    @Expose
    @SerializedName("occupation")
    private String occupation = null;
    @Expose
    @SerializedName("monthlyIncome")
    private String monthlyIncome = null;
    @Expose
    @SerializedName("mailingIndicator")
    private String mailingIndicator = null;
    @Expose
    @SerializedName("industryDescription")
    private String industryDescription = null;
    @Expose
    @SerializedName("employerDetails")
    private CustomerDetails employerDetails = null;
    @Expose
    @SerializedName("tenure")
    private Tenure tenure = null;
    /**
     * Only Gson or the Parcel constructor fills documents; no setter is shown for it.
     */
    @Expose
    @SerializedName("documents")
    private List<Document> documents = null;

    public EmploymentInfo2() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public CustomerDetails getEmployerDetails() {
        return this.employerDetails;
    }

    public String getIndustryDescription() {
        return this.industryDescription;
    }

    public String getMonthlyIncome() {
        return this.monthlyIncome;
    }

    public String getOccupation() {
        return this.occupation;
    }

    public String getOccupationStatus() {
        return this.occupationStatus;
    }

    public Tenure getTenure() {
        return this.tenure;
    }

    public void setEmployerDetails(CustomerDetails customerDetails) {
        this.employerDetails = customerDetails;
    }

    public void setMailingIndicator(String mailingIndicator) {
        this.mailingIndicator = mailingIndicator;
    }

    public void setOccupationStatus(String occupationStatus) {
        this.occupationStatus = occupationStatus;
    }

    public void setTenure(Tenure tenure) {
        this.tenure = tenure;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Write order here must match the read order in EmploymentInfo2(Parcel). A null list is
        // written as a marker and reads back as null.
        parcel.writeTypedList(this.documents);
        // writeParcelable stores the class name ahead of the object's data, and a null value reads
        // back as null.
        parcel.writeParcelable(this.employerDetails, i);
        parcel.writeParcelable(this.tenure, i);
        parcel.writeString(this.monthlyIncome);
        parcel.writeString(this.mailingIndicator);
        parcel.writeString(this.occupationStatus);
        parcel.writeString(this.industryDescription);
        parcel.writeString(this.occupation);
    }

    protected EmploymentInfo2(Parcel parcel) {
        // Document.CREATOR rebuilds each element of the list.
        this.documents = parcel.createTypedArrayList(Document.CREATOR);
        // The class loader lets readParcelable resolve the class name that writeParcelable stored.
        this.employerDetails = (CustomerDetails) parcel.readParcelable(CustomerDetails.class.getClassLoader());
        this.tenure = (Tenure) parcel.readParcelable(Tenure.class.getClassLoader());
        this.monthlyIncome = parcel.readString();
        this.mailingIndicator = parcel.readString();
        this.occupationStatus = parcel.readString();
        this.industryDescription = parcel.readString();
        this.occupation = parcel.readString();
    }

    /**
     * newArray only allocates, so its elements stay null until they are filled.
     */
    public static final Parcelable.Creator<EmploymentInfo2> CREATOR = new Parcelable.Creator<EmploymentInfo2>() {
        @Override
        public EmploymentInfo2 createFromParcel(Parcel parcel) {
            return new EmploymentInfo2(parcel);
        }

        @Override
        public EmploymentInfo2[] newArray(int i) {
            return new EmploymentInfo2[i];
        }
    };
}
