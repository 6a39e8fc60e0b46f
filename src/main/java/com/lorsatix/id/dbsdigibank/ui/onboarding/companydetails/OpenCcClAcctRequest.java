/*
 * Request body for the "OpenCCCLAccntComposite" service, holding address, account-purpose, income,
 * occupation, employment and salary-range values as strings. Callers create it with the
 * no-argument constructor and fill it through setters. It can be passed through a Parcel:
 * writeToParcel writes the fields, and the Parcel constructor reads them back in the same order.
 * industry, empName, jobTitle and the three salary-range fields have no setter in this class and
 * are set only when the object is rebuilt from a Parcel.
 */
package com.lorsatix.id.dbsdigibank.ui.onboarding.companydetails;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

public class OpenCcClAcctRequest extends MBBaseRequest {

    /**
     * Every field is a String that starts out null. writeString and readString carry nulls through
     * a Parcel unchanged.
     */
    private String userAddress;
    private String userAddress1;
    private String userAddress2;
    private String city;
    private String postalCode;
    private String addrInternalId;
    private String addrType;
    private String accessPoint;
    private String acctPurpose;
    private String incomeSrc;
    private String tranRange;
    private String occupationGrp;
    private String sameAddressAsCCCL;
    private String sourceOfRegistration;
    private String updateType;
    private String industry;
    private String empName;
    private String jobTitle;
    private String salaryRangeKey;
    private String salaryRangeFrom;
    private String salaryRangeTo;

    public OpenCcClAcctRequest() {

    }

    public void setAccessPoint(String accessPoint) {
        this.accessPoint = accessPoint;
    }

    public void setAcctPurpose(String acctPurpose) {
        this.acctPurpose = acctPurpose;
    }

    public void setAddrInternalId(String addrInternalId) {
        this.addrInternalId = addrInternalId;
    }

    public void setAddrType(String addrType) {
        this.addrType = addrType;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setIncomeSrc(String incomeSrc) {
        this.incomeSrc = incomeSrc;
    }

    public void setOccupationGrp(String occupationGrp) {
        this.occupationGrp = occupationGrp;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public void setSameAddressAsCCCL(String sameAddressAsCCCL) {
        this.sameAddressAsCCCL = sameAddressAsCCCL;
    }

    /**
     * Returns, rather than sets, the fixed service id for this request.
     */
    @Override
    public String setServiceID() {
        return "OpenCCCLAccntComposite";
    }

    public void setSourceOfRegistration(String sourceOfRegistration) {
        this.sourceOfRegistration = sourceOfRegistration;
    }

    public void setTranRange(String tranRange) {
        this.tranRange = tranRange;
    }

    public void setUpdateType(String updateType) {
        this.updateType = updateType;
    }


    public void setUserAddress(String userAddress) {
        this.userAddress = userAddress;
    }

    public void setUserAddress1(String userAddress1) {
        this.userAddress1 = userAddress1;
    }

    public void setUserAddress2(String userAddress2) {
        this.userAddress2 = userAddress2;
    }


    /**
     * Reads 21 strings in exactly the order writeToParcel writes them. If a field were added after
     * industry in only one of the two methods, updateType would receive that field's value and
     * every later field would shift by one.
     */
    protected OpenCcClAcctRequest(Parcel in) {
        industry = in.readString();
        updateType = in.readString();
        empName = in.readString();
        jobTitle = in.readString();
        occupationGrp = in.readString();
        salaryRangeKey = in.readString();
        salaryRangeFrom = in.readString();
        salaryRangeTo = in.readString();
        incomeSrc = in.readString();
        acctPurpose = in.readString();
        tranRange = in.readString();
        accessPoint = in.readString();
        sourceOfRegistration = in.readString();
        sameAddressAsCCCL = in.readString();
        userAddress = in.readString();
        userAddress1 = in.readString();
        userAddress2 = in.readString();
        city = in.readString();
        postalCode = in.readString();
        addrInternalId = in.readString();
        addrType = in.readString();
    }

    /**
     * Any field added here must be added at the same position in the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(industry);
        dest.writeString(updateType);
        dest.writeString(empName);
        dest.writeString(jobTitle);
        dest.writeString(occupationGrp);
        dest.writeString(salaryRangeKey);
        dest.writeString(salaryRangeFrom);
        dest.writeString(salaryRangeTo);
        dest.writeString(incomeSrc);
        dest.writeString(acctPurpose);
        dest.writeString(tranRange);
        dest.writeString(accessPoint);
        dest.writeString(sourceOfRegistration);
        dest.writeString(sameAddressAsCCCL);
        dest.writeString(userAddress);
        dest.writeString(userAddress1);
        dest.writeString(userAddress2);
        dest.writeString(city);
        dest.writeString(postalCode);
        dest.writeString(addrInternalId);
        dest.writeString(addrType);
    }

    /**
     * Returns 0 because the object holds only strings and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * createFromParcel rebuilds the object through the protected Parcel constructor. newArray
     * returns an array of nulls of the requested size.
     */
    public static final Parcelable.Creator<OpenCcClAcctRequest> CREATOR = new Parcelable.Creator<OpenCcClAcctRequest>() {
        @Override
        public OpenCcClAcctRequest createFromParcel(Parcel in) {
            return new OpenCcClAcctRequest(in);
        }

        @Override
        public OpenCcClAcctRequest[] newArray(int size) {
            return new OpenCcClAcctRequest[size];
        }
    };
}
