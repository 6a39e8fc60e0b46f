/*
 * Carries a loan application's state as a Parcelable. It holds thirteen reference fields: service
 * responses, entered details and two chosen pricing matrices. Setters store references and getters
 * return them directly, without copying. writeToParcel and the Parcel constructor must handle the
 * fields in the same order, because a Parcel is read back by position and not by name.
 */
package com.lorsatix;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.AdministerProspectProfileLoanResponse;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.LimitAssignmentResponse;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.ProfileUpdateLoansEmpDetailsRequest;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.etb.CFSIDedupResponse;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.etb.CheckLoanAvailablityResponse;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.etb.CustomerDataLoanResponse;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.etb.DisclaimerRangeResponse;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.etb.PreApprovedResponse;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.etb.ulocrfro.OcrFroDetailsResponse;

public class LoanApplicationData implements Parcelable {
    private CFSIDedupResponse dedupResponse;
    private CustomerDataLoanResponse customerInputData;
    private LoanDetails2 loanDetailsData;
    private CheckLoanAvailablityResponse loanOfferResponse;
    private AdministerProspectProfileLoanResponse administerProspectProfileLoanResponse;
    /**
     * Both pricing-matrix fields have the same type; they differ only by slot, so reordering one
     * in just one of the two parcel methods would swap their values without any error.
     */
    private CheckLoanAvailablityResponse.PricingMatrix selectedPricingMatrix;
    private PersonalDetails2 personalDetails;
    private ProfileUpdateLoansEmpDetailsRequest employeeDetails;
    private LimitAssignmentResponse limitAssignmentResponse;
    private CheckLoanAvailablityResponse.PricingMatrix limitAssignmentSelectedPricingMatrix;
    private PreApprovedResponse preApprovedResponseData;
    private DisclaimerRangeResponse disclaimerRangeResponse;
    private OcrFroDetailsResponse ocrFroDetailsData;

    /**
     * Leaves all thirteen fields null; each null is written and restored as null by the parcel
     * code below.
     */
    public LoanApplicationData() {
    }

    public CustomerDataLoanResponse getCustomerInputData() {
        return customerInputData;
    }

    public CFSIDedupResponse getDedupResponse() {
        return dedupResponse;
    }

    public ProfileUpdateLoansEmpDetailsRequest getEmployeeDetails() {
        return employeeDetails;
    }

    public LoanDetails2 getLoanDetailsData() {
        return loanDetailsData;
    }

    public CheckLoanAvailablityResponse getLoanOfferResponse() {
        return loanOfferResponse;
    }

    public OcrFroDetailsResponse getOcrFroDetailsData() {
        return ocrFroDetailsData;
    }

    public PersonalDetails2 getPersonalDetails() {
        return personalDetails;
    }

    public PreApprovedResponse getPreApprovedResponseData() {
        return preApprovedResponseData;
    }

    /**
     * Setters accept null; a null field is written to the parcel as a null marker and read back as
     * null.
     */
    public void setAdministerProspectProfileLoanResponse(AdministerProspectProfileLoanResponse responseAdministerProspectProfileLoan) {
        this.administerProspectProfileLoanResponse = responseAdministerProspectProfileLoan;
    }

    public void setCustomerInputData(CustomerDataLoanResponse customerInputData) {
        this.customerInputData = customerInputData;
    }

    public void setDedupResponse(CFSIDedupResponse dedupResponse) {
        this.dedupResponse = dedupResponse;
    }

    public void setEmployeeDetails(ProfileUpdateLoansEmpDetailsRequest employeeDetails) {
        this.employeeDetails = employeeDetails;
    }

    public void setLoanDetailsData(LoanDetails2 loanDetailsData) {
        this.loanDetailsData = loanDetailsData;
    }

    public void setLoanOfferResponse(CheckLoanAvailablityResponse loanOfferResponse) {
        this.loanOfferResponse = loanOfferResponse;
    }

    public void setOcrFroDetailsData(OcrFroDetailsResponse ocrFroDetailsData) {
        this.ocrFroDetailsData = ocrFroDetailsData;
    }

    public void setPersonalDetails(PersonalDetails2 personalDetails) {
        this.personalDetails = personalDetails;
    }

    public void setPreApprovedResponseData(PreApprovedResponse preApprovedResponseData) {
        this.preApprovedResponseData = preApprovedResponseData;
    }

    public void setSelectedPricingMatrix(CheckLoanAvailablityResponse.PricingMatrix selectedPricingMatrix) {
        this.selectedPricingMatrix = selectedPricingMatrix;
    }

    /**
     * Returns 0, so no field is flagged as holding a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * writeParcelable stores each object's class name before its data, or a null marker, so the
     * reading side can rebuild the right subclass.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This sequence is the wire format; a new field must be appended here and at the same
        // position in the Parcel constructor, or every later field is read into the wrong slot.
        dest.writeParcelable(this.dedupResponse, flags);
        dest.writeParcelable(this.customerInputData, flags);
        dest.writeParcelable(this.loanDetailsData, flags);
        dest.writeParcelable(this.loanOfferResponse, flags);
        dest.writeParcelable(this.administerProspectProfileLoanResponse, flags);
        dest.writeParcelable(this.selectedPricingMatrix, flags);
        dest.writeParcelable(this.personalDetails, flags);
        dest.writeParcelable(this.employeeDetails, flags);
        dest.writeParcelable(this.limitAssignmentResponse, flags);
        dest.writeParcelable(this.limitAssignmentSelectedPricingMatrix, flags);
        dest.writeParcelable(this.preApprovedResponseData, flags);
        dest.writeParcelable(this.disclaimerRangeResponse, flags);
        dest.writeParcelable(this.ocrFroDetailsData, flags);
    }

    /**
     * Reads the fields in write order; each call gets the class loader of the field's declared
     * type so the stored class name can be resolved.
     */
    protected LoanApplicationData(Parcel in) {
        this.dedupResponse = in.readParcelable(CFSIDedupResponse.class.getClassLoader());
        this.customerInputData = in.readParcelable(CustomerDataLoanResponse.class.getClassLoader());
        this.loanDetailsData = in.readParcelable(LoanDetails2.class.getClassLoader());
        this.loanOfferResponse = in.readParcelable(CheckLoanAvailablityResponse.class.getClassLoader());
        this.administerProspectProfileLoanResponse = in.readParcelable(AdministerProspectProfileLoanResponse.class.getClassLoader());
        this.selectedPricingMatrix = in.readParcelable(CheckLoanAvailablityResponse.PricingMatrix.class.getClassLoader());
        this.personalDetails = in.readParcelable(PersonalDetails2.class.getClassLoader());
        this.employeeDetails = in.readParcelable(ProfileUpdateLoansEmpDetailsRequest.class.getClassLoader());
        this.limitAssignmentResponse = in.readParcelable(LimitAssignmentResponse.class.getClassLoader());
        this.limitAssignmentSelectedPricingMatrix = in.readParcelable(CheckLoanAvailablityResponse.PricingMatrix.class.getClassLoader());
        this.preApprovedResponseData = in.readParcelable(PreApprovedResponse.class.getClassLoader());
        this.disclaimerRangeResponse = in.readParcelable(DisclaimerRangeResponse.class.getClassLoader());
        this.ocrFroDetailsData = in.readParcelable(OcrFroDetailsResponse.class.getClassLoader());
    }

    /**
     * Android locates this public static CREATOR field by name to rebuild instances from a Parcel
     * and to allocate typed arrays.
     */
    public static final Parcelable.Creator<LoanApplicationData> CREATOR = new Parcelable.Creator<LoanApplicationData>() {
        @Override
        public LoanApplicationData createFromParcel(Parcel source) {
            return new LoanApplicationData(source);
        }

        @Override
        public LoanApplicationData[] newArray(int size) {
            // The array comes back filled with nulls; the caller fills in the elements.
            return new LoanApplicationData[size];
        }
    };
}
