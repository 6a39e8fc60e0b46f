/*
 * Presenter that sends a residence, employment or alternate address update for a loan segment
 * through apiService and, on success, writes the response into the session and rebuilds the stored
 * LOAN_DATA entry from it. The success handler stores the raw response, then runs fillLoanDetails
 * and a chain of fill methods (personal, basic, alternate contact, employment), each copying one
 * section of the response's customer data onto the same customer input object before calling the
 * next. On error the view gets an empty response instead. checkEligibility and matchesAny are
 * separate checks; checkEligibility reads the LOAN_DATA entry that the update path writes.
 */
package com.lorsatix;

import androidx.annotation.NonNull;

import com.lorsatix.android.framework.data.network.rx.ApiResponseHandler;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.etb.CustomerDataLoanResponse;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.etb.CustomerDataLoanResponse.AddressDetails;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.updateresempalt.UpdateResEmpAltRequest;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.updateresempalt.UpdateResEmpAltResponse;
import com.google.android.gms.common.util.CollectionUtils;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

public class UpdateResEmpAltPresenter extends BasePresenter<ListenerContract> {

    /**
     * Receives the api client bound under the name "api" and hands it to the base presenter.
     */
    @Inject
    public UpdateResEmpAltPresenter(@Named("api")ApiClient apiClient) {
        super(apiClient);
    }

    /**
     * it is used to submit the request for updatabable data
     * @param segment
     * @param request
     */
    public void submitUpdateRequest(String segment, UpdateResEmpAltRequest request) {

        // Stays empty unless the segment is LOAN-NTB, compared ignoring case, and the request
        // carries an event; for example segment "loan-ntb" with event UPDATE_EMPLOYMENT_DETAILS
        // sends "updateEmploymentDetails", while any other segment sends an empty string.
        String eventValues ="";
        if (StringUtils2.isNotEmpty(request.getEvent()) && "LOAN-NTB".equalsIgnoreCase(segment)) {
            switch (request.getEvent()) {
                case "UPDATE_RESIDENCE_DETAILS":
                    eventValues = "updateResidenceDetails";
                    break;

                case "UPDATE_EMPLOYMENT_DETAILS":
                    eventValues = "updateEmploymentDetails";
                    break;

                case "ALTERNATE_ADDRESS_UPDATE":
                    eventValues = "alternateAddressUpdate";
                    break;
                // Events other than the three named cases are passed through unchanged.
                default:
                    eventValues = request.getEvent();
                    break;
            }
        }

        // The resulting subscription is registered through addDisposable; the first handler
        // receives successful responses and the second receives errors.
        addDisposable(apiService.updateResEmpAlt(segment, request, eventValues)
                .subscribe(new ApiResponseHandler<UpdateResEmpAltResponse>(request,
                        UpdateResEmpAltResponse.class, getView()) {
                    @Override
                    public void accept(UpdateResEmpAltResponse data) {
                        // Copies the response's code into its response code before the parent
                        // handler sees it, so whatever super.accept does with the response works
                        // on the populated value.
                        data.setResponseCode(data.getCode());
                        super.accept(data);
                    }

                    @Override
                    public void process(@NonNull UpdateResEmpAltResponse data) {
                        // The raw response is stored and LOAN_DATA rebuilt before the view is
                        // notified, so onData runs with both session entries already written.
                        sessionStore.putData("onboarding/applications", data);
                        updateStoredLoanData(data);
                        getView().onData(data);
                    }
                }, new ApiErrorHandler(getView()) {
                    @Override
                    public void accept(Throwable e) {
                        // The throwable is not passed on; the view gets a fresh, empty response
                        // through handleResponse rather than onData.
                        getView().hideProgress();
                        getView().handleResponse(new UpdateResEmpAltResponse());
                    }
                }));
    }

    /**
     * it is used to store the loan data into the session
     * @param respData
     */
    private void updateStoredLoanData(UpdateResEmpAltResponse respData) {

        // Reads, fills and writes back the same session entry; the loan details object is replaced
        // while the customer input object is updated in place.
        LoanApplicationData loanData = (LoanApplicationData) sessionStore.getData("LOAN_DATA");
        fillLoanDetails(respData, loanData);
        fillCustomerInput(respData, loanData);
        sessionStore.putData("LOAN_DATA", loanData);
    }

    /**
     * it is used to fill the loan details
     * @param respData
     * @param loanData
     */
    private void fillLoanDetails(UpdateResEmpAltResponse respData, LoanApplicationData loanData) {
        // Flattens the offer's product attributes into a name-to-value map, where a repeated name
        // keeps the last value; without an offer the map stays empty and every lookup below yields
        // null.
        Map<String, String> productAtter = new HashMap<>();
        if (respData.getLoanOffer() != null) {
            for (ProductAttribute productAttribute : respData.getLoanOffer().getProductAttributes()) {
                productAtter.put(productAttribute.getName(), productAttribute.getValue());
            }
        }

        // A new object each time, so fields not set below are left at their defaults rather than
        // carried over from the previously stored details.
        LoanDetails2 loanDetails = new LoanDetails2();
        loanDetails.setCampaignCode(respData.getCampaignCode());
        loanDetails.setCdmAccountNumber(productAtter.get("cdmAccountNumber"));

        if (respData.getLoanOffer() != null) {

            // Only the first fee is used.
            if (!CollectionUtils.isEmpty(respData.getLoanOffer().getFees())) {
                loanDetails.setFeeAmount(respData.getLoanOffer().getFees().get(0).getAmount());
            }
            loanDetails.setLoanAmount(respData.getLoanOffer().getApprovedAmount());
            loanDetails.setLoanCode(respData.getLoanOffer().getLoanCode());
            loanDetails.setLoanDisbursementAmount(respData.getLoanOffer().getDisbursementAmount());

            // EMI and interest rate come from the first repayment plan and the tenure from that
            // plan's first tenure entry; an empty plan or tenure list leaves those fields unset.
            if (!CollectionUtils.isEmpty(respData.getLoanOffer().getRepaymentPlans())) {
                loanDetails.setLoanEMI(respData.getLoanOffer().getRepaymentPlans().get(0).getMinAmount());
                loanDetails.setLoanInterestRate(respData.getLoanOffer().getRepaymentPlans().get(0).getInterestRate());

                if (!CollectionUtils.isEmpty(respData.getLoanOffer().getRepaymentPlans().get(0).getTenure())) {
                    loanDetails.setLoanTenure(respData.getLoanOffer().getRepaymentPlans().get(0).getTenure().get(0));

                }
            }
        }
        loanDetails.setTechnicalFlagDisbursement(productAtter.get("technicalFlagDisbursement"));
        loanDetails.setTechnicalFlagPns(productAtter.get("technicalFlagPns"));
        loanDetails.setVisionPlusaccount(productAtter.get("visionPlusaccount"));

        loanData.setLoanDetailsData(loanDetails);
    }

    /**
     * Copy the loan purpose and customer data into the stored customer input
     * @param respData
     * @param loanData
     */
    private void fillCustomerInput(UpdateResEmpAltResponse respData, LoanApplicationData loanData) {

        LoanCustomerData customerData = respData.getCustomerData();
        CustomerDataLoanResponse customerInputData = loanData.getCustomerInputData();

        // The loan purpose is only overwritten when an offer is present; otherwise the previous
        // value stays.
        if (respData.getLoanOffer() != null) {
            customerInputData.setLoanPurpose(respData.getLoanOffer().getPurposeOfLoan());
        }

        // Starts the fill chain; each step returns the object it received, so the same instance
        // comes back and is set on loanData.
        customerInputData = fillPersonalDetails(customerInputData, customerData, loanData);
        loanData.setCustomerInputData(customerInputData);
    }

    /**
     * Copy personal details
     * @param customerInputData
     * @param customerData
     * @param loanData
     */
    private CustomerDataLoanResponse fillPersonalDetails(CustomerDataLoanResponse customerInputData, LoanCustomerData customerData, LoanApplicationData loanData) {

        PersonalInfo personalInfo = customerData.getPersonalDetails();

        if (personalInfo != null) {

            // When the response has addresses, only the first is copied, into the home entry found
            // by LoanFormUtils or, if none is found, into a new entry created with type HOME and
            // appended to the address list.
            if (!CollectionUtils.isEmpty(personalInfo.getAddress())) {
                AddressDetails responseAddressDetail = LoanFormUtils.getHomeAddress(loanData);

                if (responseAddressDetail == null) {
                    responseAddressDetail = new AddressDetails();
                    responseAddressDetail.setAddressType("HOME");
                    customerInputData.getAddressDetailsList().add(responseAddressDetail);
                }
                copyAddress(responseAddressDetail, personalInfo.getAddress().get(0), personalInfo.getHomePhoneModel());
            }

            // These fields are set from the response whenever personal details exist, whatever the
            // response values are.
            customerInputData.setDateOfBirth(personalInfo.getDob());
            customerInputData.setPersonalFullName(personalInfo.getPrincipalName());
            customerInputData.setPersonalGender(personalInfo.getGender());
            customerInputData.setPersonalMotherMaidenName(personalInfo.getMotherMaidenName());
            customerInputData.setPersonalNpwpLatestEducation(personalInfo.getHighestEducation());
            customerInputData.setPersonalRT(personalInfo.getPersonalRT());
            customerInputData.setPersonalRW(personalInfo.getPersonalRW());

        }
        // Runs even when personal details are missing, so the later sections are still copied.
        customerInputData = fillBasicDetails(customerInputData, customerData, loanData);
        return customerInputData;
    }

    /**
     * Copy basic details
     * @param customerInputData
     * @param customerData
     * @param loanData
     */
    private CustomerDataLoanResponse fillBasicDetails(CustomerDataLoanResponse customerInputData, LoanCustomerData customerData, LoanApplicationData loanData) {

        CustomerInfo basicDetails = customerData.getBasicDetails();
        if (basicDetails != null) {
            customerInputData.setPersonalEktpName(basicDetails.getFullName());
            if (basicDetails.getCommunicationModes() != null) {
                // Email and phone each come from the first entry of their list, and only when that
                // entry is non-null.
                if (!CollectionUtils.isEmpty(basicDetails.getCommunicationModes().getEmailInformation())
                        && basicDetails.getCommunicationModes().getEmailInformation().get(0) != null) {
                    customerInputData.setPersonalEmail(basicDetails.getCommunicationModes().getEmailInformation().get(0).getEmail());
                }
                if (!CollectionUtils.isEmpty(basicDetails.getCommunicationModes().getPhoneInformation())
                        && basicDetails.getCommunicationModes().getPhoneInformation().get(0) != null) {
                    customerInputData.setPersonalNpwpHomePhoneNumber(basicDetails.getCommunicationModes().getPhoneInformation().get(0).getPhone().getPhoneNumber());
                }
            }
            // Both identifiers are derived from the basic details by LoanFormUtils.
            customerInputData.setPersonalKtpNo(LoanFormUtils.getEktpNumber(basicDetails));
            customerInputData.setPersonalNPWP(LoanFormUtils.getNpwpNumber(basicDetails));
        }
        customerInputData = fillAlternateContact(customerInputData, customerData, loanData);
        return customerInputData;
    }

    /**
     * get alternate contact
     * @param customerInputData
     * @param customerData
     * @param loanData
     */
    private CustomerDataLoanResponse fillAlternateContact(CustomerDataLoanResponse customerInputData, LoanCustomerData customerData, LoanApplicationData loanData) {

        Beneficiary contactDetails = customerData.getAlternateContactDetails();
        if (contactDetails != null) {
            customerInputData.setEconFullName(contactDetails.getFullName());
            customerInputData.setEconRelationship(contactDetails.getRelationship());

            // The alternate address follows the same find-or-append pattern as the home address,
            // using the ALTERNATE type, with its phone fields taken from the contact's phone.
            if (contactDetails.getAddress() != null) {
                AddressDetails responseAddressDetail = LoanFormUtils.getEmergencyAddress(loanData);

                if (responseAddressDetail == null) {
                    responseAddressDetail = new AddressDetails();
                    responseAddressDetail.setAddressType("ALTERNATE");
                    customerInputData.getAddressDetailsList().add(responseAddressDetail);
                }
                copyAddress(responseAddressDetail, contactDetails.getAddress(), contactDetails.getPhone());
            }
            // Stored as the emergency home number, which checkEligibility later compares against
            // the loan type value.
            if (contactDetails.getPhone() != null) {
                customerInputData.setEconHomeNumber(contactDetails.getPhone().getPhoneNumber());
            }
        }
        customerInputData = fillEmploymentDetails(customerInputData, customerData, loanData);
        return customerInputData;
    }

    /**
     * Get employment details
     * @param customerInputData
     * @param customerData
     * @param loanData
     */
    private CustomerDataLoanResponse fillEmploymentDetails(CustomerDataLoanResponse customerInputData, LoanCustomerData customerData, LoanApplicationData loanData) {

        EmploymentInfo2 employmentDetails = customerData.getEmploymentDetails();

        if (employmentDetails != null) {

            if (employmentDetails.getEmployerDetails() != null) {

                if (employmentDetails.getEmployerDetails().getAddress() != null) {
                    // Same find-or-append pattern with type OFFICE; the employer phone fills the
                    // address phone fields as well as the occupation phone fields below.
                    AddressDetails responseAddressDetail = LoanFormUtils.getWorkAddress(loanData);

                    if (responseAddressDetail == null) {
                        responseAddressDetail = new AddressDetails();
                        responseAddressDetail.setAddressType("OFFICE");
                        customerInputData.getAddressDetailsList().add(responseAddressDetail);
                    }
                    copyAddress(responseAddressDetail, employmentDetails.getEmployerDetails().getAddress(), employmentDetails.getEmployerDetails().getPhone());
                }

                if (employmentDetails.getEmployerDetails().getPhone() != null) {
                    customerInputData.setOccupationBusinessPhone(employmentDetails.getEmployerDetails().getPhone().getPhoneNumber());
                    customerInputData.setOccupationPhoneExtension(employmentDetails.getEmployerDetails().getPhone().getExtensionNumber());
                }

                // These occupation fields are written only when employer details exist, while
                // income and tenure below depend only on employment details.
                customerInputData.setOccupationCompanyName(employmentDetails.getEmployerDetails().getName());
                customerInputData.setOccupationDepartment(employmentDetails.getEmployerDetails().getDepartment());
                customerInputData.setOccupationName(employmentDetails.getEmployerDetails().getOccupationDescription());
                customerInputData.setOccupationNatureOfBusiness(employmentDetails.getIndustryDescription());
                customerInputData.setOccupationPosition(employmentDetails.getOccupation());
                customerInputData.setOccupationStatus(employmentDetails.getOccupationStatus());
            }

            customerInputData.setOccupationMonthlyIncome(employmentDetails.getMonthlyIncome());
            // Tenure months and years are copied as two separate fields.
            if (employmentDetails.getTenure() != null) {
                customerInputData.setOccupationTenureMonths(employmentDetails.getTenure().getMonths());
                customerInputData.setOccupationTenureYears(employmentDetails.getTenure().getYears());
            }
        }
        return customerInputData;
    }

    /**
     * Copy address details
     * @param responseAddressDetail
     * @param addressDetails
     * @param phoneInfo
     */
    private void copyAddress(AddressDetails responseAddressDetail, com.lorsatix.AddressDetails addressDetails, PhoneInfo phoneInfo) {
        // Sets every address field from the source regardless of its value, so the target reflects
        // the source address in full.
        responseAddressDetail.setAddressLine1(addressDetails.getLine1());
        responseAddressDetail.setAddressLine2(addressDetails.getLine2());
        responseAddressDetail.setAddressLine3(addressDetails.getLine3());

        responseAddressDetail.setAddressType(addressDetails.getAddressType());
        responseAddressDetail.setBuildingType(addressDetails.getBuildingType());
        responseAddressDetail.setCity(addressDetails.getCity());
        responseAddressDetail.setDistrict(addressDetails.getDistrict());
        responseAddressDetail.setHouseNumber(addressDetails.getUnit());
        responseAddressDetail.setRt(addressDetails.getrT());
        responseAddressDetail.setRw(addressDetails.getrW());
        responseAddressDetail.setSubDistrict(addressDetails.getSubDistrict());
        responseAddressDetail.setZip(addressDetails.getZip());

        // Phone fields keep their previous values when no phone is given.
        if (phoneInfo != null) {
            responseAddressDetail.setPhoneType(phoneInfo.getPhoneType());
            responseAddressDetail.setAreaCode(phoneInfo.getAreaCode());
            responseAddressDetail.setPhone(phoneInfo.getPhoneNumber());
        }
    }

    /**
     * Check for the given string is equal to any supplied string
     *
     * @param typeLoan
     * @param typesOfLoan
     * @return
     */
    public boolean matchesAny(String typeLoan, String... typesOfLoan) {
        // Uses case-sensitive equals; an empty list gives false and a null entry never matches,
        // for example matchesAny("B", "A", "B") returns true.
        for (String type : typesOfLoan) {
            if (typeLoan.equals(type)) {
                return true;
            }
        }
        return false;
    }

    /**
     * it checks for check eligibiltiy of that program
     * @param referenceNum
     * @param getLoanTypeValue
     * @return
     */
    public boolean checkEligibility(String referenceNum, String getLoanTypeValue) {

        // Without stored loan data or customer input, both values stay null, so neither the code
        // match nor the home-number match can succeed.
        LoanApplicationData loanData = (LoanApplicationData) sessionStore.getData("LOAN_DATA");
        String papmPhone = null;
        String refPhoneNumber = null;

        if (loanData != null && loanData.getCustomerInputData() != null) {

            papmPhone = loanData.getCustomerInputData().getEconHomeNumber();
            refPhoneNumber = loanData.getCustomerInputData().getEconRelationship();
        }

        // The value from getEconRelationship() must equal one of these codes exactly for loanTypeOn to be set.
        String[] valueArray = {"06", "12", "35", "33", "02", "04"};
        boolean eligibility = false;
        boolean referredByMatch = false;
        boolean loanTypeOn = false;

        // Stops at the first code that matches.
        for (int i = 0; i < valueArray.length; i++) {
            if (refPhoneNumber != null && refPhoneNumber.equals(valueArray[i])) {
                loanTypeOn = true;
                break;
            }
        }

        // Matches when either the reference number or the value from getEconHomeNumber() equals the loan type
        // value.
        if (getLoanTypeValue != null) {
            if (referenceNum != null) {
                referredByMatch = referenceNum.equals(getLoanTypeValue);
            }
            if (papmPhone != null) {
                referredByMatch |= papmPhone.equals(getLoanTypeValue);
            }
        }

        // Needs both the code match and the reference match; for example getEconRelationship() = "12" and
        // referenceNum equal to getLoanTypeValue gives true.
        eligibility = (loanTypeOn & referredByMatch);

        // A second route to eligibility: when the emergency address phone, after
        // LoanFormUtils.stripLeadingZero, equals referenceNum, the result becomes true even if the
        // code and reference test failed.
        AddressDetails responseAddressDetail = LoanFormUtils.getEmergencyAddress(loanData);

        if ((referenceNum != null) && (responseAddressDetail != null)) {

            eligibility |=  LoanFormUtils.stripLeadingZero(responseAddressDetail.getPhone()).equals(referenceNum);
        }

        return eligibility;
    }

}
