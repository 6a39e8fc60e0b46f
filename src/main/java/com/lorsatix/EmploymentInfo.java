/*
 * Carries employment details that Gson maps from JSON by the given serialized names and that pass
 * between Android components as a Parcelable. The parcel constructor and writeToParcel handle the
 * same four fields in the same order: documents, employer details, tenure, then monthly income.
 */
package com.lorsatix;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EmploymentInfo implements Parcelable {

    @SerializedName("documents")
    @Expose
    private List<Document> documents;
    @SerializedName("employerDetails")
    @Expose
    private CustomerDetails employerDetails;
    @SerializedName("tenure")
    @Expose
    private Tenure tenure;
    @SerializedName("monthlyIncome")
    @Expose
    private String monthlyIncome;

    /**
     * Fields are read in the exact order writeToParcel writes them; changing one side without the
     * other misreads every later field.
     */
    protected EmploymentInfo(Parcel in) {
        documents = in.createTypedArrayList(Document.CREATOR);
        employerDetails = in.readParcelable(CustomerDetails.class.getClassLoader());
        tenure = in.readParcelable(Tenure.class.getClassLoader());
        monthlyIncome = in.readString();
    }

    public static final Creator<EmploymentInfo> CREATOR = new Creator<EmploymentInfo>() {
        @Override
        public EmploymentInfo createFromParcel(Parcel in) {
            return new EmploymentInfo(in);
        }

        @Override
        public EmploymentInfo[] newArray(int size) {
            return new EmploymentInfo[size];
        }
    };

    public CustomerDetails getEmployerDetails() {
        return employerDetails;
    }

    public String getMonthlyIncome() {
        return monthlyIncome;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Nested objects are written through their own parcelable logic, so Document,
        // CustomerDetails and Tenure must themselves be Parcelable.
        dest.writeTypedList(documents);
        dest.writeParcelable(employerDetails, flags);
        dest.writeParcelable(tenure, flags);
        dest.writeString(monthlyIncome);
    }
}
