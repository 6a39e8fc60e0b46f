/*
 * Builds and sends the unsecured-loan service calls: fraud check, limit assignment, device-details
 * update, party status and prospect profile. Request bodies are assembled from objects kept in the
 * session store: "LOAN_DATA" for application-form flows and "getLoanOffersAndPlans" for
 * offer-based flows. Shared helpers copy personal, address, employment and phone fields onto them.
 * Each call is wrapped in an ApiResponseHandler, and its subscription is registered through
 * addDisposable. Successful responses go to a LoanFlowView callback and failures go to
 * errorHandler. Session flags, the "enable_ul_phone_number" remote-config value and
 * DigibankUtils.isScoresEnabled() pick the branches. A blocked fraud result in an NTB flow chains
 * into administerPartyStatus.
 */
package com.lorsatix;

import androidx.annotation.NonNull;
import com.google.gson.Gson;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.android.framework.data.network.MBBaseRequest;
import com.lorsatix.android.framework.data.network.rx.ApiResponseHandler;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.AdministerProspectProfileLoanResponse;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.CFSIFraudCheckRequest;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.CFSIFraudCheckResponse;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.LimitAssignmentResponse;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.etb.CustomerDataLoanResponse;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.topup.TopupLoanOfferPlansResponse;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.updateDeviceDetails.UpdateDeviceDetailsResponse;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * sessionStore, appResources, apiService and errorHandler are used below but not declared in this
 * class, so they come from BasePresenter.
 */
public class UnsecuredLoanPresenter extends BasePresenter<LoanFlowView> {

    /**
     * One Gson instance is reused for every serialization. Its only use here is turning the
     * ApplicationRequest into the JSON string passed in buildApplicationRequest.
     */
    private final Gson jsonSerializer = new Gson();

    /**
     * The ApiClient bound under the name "api" is handed straight to the base presenter.
     */
    @Inject
    public UnsecuredLoanPresenter(@Named("api")ApiClient api) {
        super(api);
    }

    /**
     * Copies mother's maiden name, birth date, birth place and home phone from the offer's
     * personal details, along with any HOME address. It then always returns through
     * applyEmploymentDetails, so a single call applies both passes. When personal details are
     * null, only the employment fields are added.
     */
    private CFSIFraudCheckRequest applyPersonalDetails(CFSIFraudCheckRequest fraudCheckRequest, TopupLoanOfferPlansResponse topupRes, String mailingAddressIndicator) {
        PersonalDetails personalDetails = topupRes.getPersonalDetails();
        if (personalDetails != null) {
            fraudCheckRequest.setMothersMaidenName(topupRes.getPersonalDetails().getMotherMaidenName());
            fraudCheckRequest.setBirthDate(topupRes.getPersonalDetails().getDob());
            fraudCheckRequest.setBirthPlace(topupRes.getPersonalDetails().getNativeName());
            fraudCheckRequest.setHomePhone(topupRes.getPersonalDetails().getHomePhone());

            if (!"O".equalsIgnoreCase(mailingAddressIndicator) || !"W".equalsIgnoreCase(mailingAddressIndicator)) {
                // findHomeAddress returns null when no HOME entry exists, and the address fields
                // then stay unset at this point. If the indicator is "O" and the employer has an
                // address, applyEmploymentDetails runs afterwards and overwrites these fields,
                // setting the type to Office.
                AddressDetails addressDetails = findHomeAddress(personalDetails);
                if (addressDetails != null) {
                    fraudCheckRequest.setAddressType("Home");
                    fraudCheckRequest.setCity(addressDetails.getCity());
                    fraudCheckRequest.setDistrict(addressDetails.getDistrict());
                    fraudCheckRequest.setSubDistrict(addressDetails.getSubDistrict());
                    fraudCheckRequest.setZip(addressDetails.getZip());
                }
            }
        }

        return applyEmploymentDetails(fraudCheckRequest, topupRes, mailingAddressIndicator);
    }

    /**
     * Shows an alert built from three appResources strings. The last argument is 15 when the
     * IS_NTB_FLOW session flag (default false) is set, and 9 otherwise.
     */
    private void showFraudBlockedDialog() {
        getView().showAlertDialog(appResources.getString(2131889959), appResources.getString(2131889956),
            appResources.getString(2131890925),
            sessionStore.getBoolean("IS_NTB_FLOW", false) ? 15 : 9);
    }

    /**
     * Static entry point that the fraud-check response handler uses to show the blocked dialog on
     * the given presenter.
     */
    static void notifyFraudBlocked(UnsecuredLoanPresenter presenter) {
        presenter.showFraudBlockedDialog();
    }

    /**
     * Sets income as currency "IDR" with the monthly income, then the employer name and office
     * phone. A null phone object gives a null office phone instead of throwing. Only indicator "O"
     * (case-insensitive), not "W", switches the address to the employer's here.
     */
    private CFSIFraudCheckRequest applyEmploymentDetails(CFSIFraudCheckRequest fraudCheckRequest, TopupLoanOfferPlansResponse topupRes, String mailingAddressIndicator) {
        if (topupRes.getEmploymentDetails() != null) {
            fraudCheckRequest.setCurrency2("IDR"); // income
            fraudCheckRequest.setValue2(topupRes.getEmploymentDetails().getMonthlyIncome()); // income
            if (topupRes.getEmploymentDetails().getEmployerDetails() != null) {
                fraudCheckRequest.setCompanyName(topupRes.getEmploymentDetails().getEmployerDetails().getName());
                PhoneInfo officePhone = topupRes.getEmploymentDetails().getEmployerDetails().getPhone();
                fraudCheckRequest.setOfficePhone(officePhone == null ? null : officePhone.getPhoneNumber());
                if ("O".equalsIgnoreCase(mailingAddressIndicator)) {
                    AddressDetails address = topupRes.getEmploymentDetails().getEmployerDetails().getAddress();
                    if (address != null) {
                        fraudCheckRequest.setAddressType("Office");
                        fraudCheckRequest.setCity(address.getCity());
                        fraudCheckRequest.setDistrict(address.getDistrict());
                        fraudCheckRequest.setSubDistrict(address.getSubDistrict());
                        fraudCheckRequest.setZip(address.getZip());
                    }
                }
            }
        }
        return fraudCheckRequest;
    }

    /**
     * Overwrites the home and office phones on an already-built limit request, so it must run
     * after the other fields are set. When the flag is on, both address objects and their phone
     * values must be non-null, because they are dereferenced without checks.
     */
    private CfsiLimitAssessmentRequest applyContactPhones(CfsiLimitAssessmentRequest assignmentRequest, LoanApplicationData loanApplicationData) {
        CustomerDataLoanResponse.AddressDetails employeeAddress = LoanFormUtils.getHomeAddress(loanApplicationData);
        CustomerDataLoanResponse.AddressDetails employerAddress = LoanFormUtils.getWorkAddress(loanApplicationData);

        // Boolean.parseBoolean returns true only for "true" in any case. Any other value,
        // including null, selects the fallback to the form-entered numbers.
        if (Boolean.parseBoolean(RemoteConfig.getInstance().getValues().get("enable_ul_phone_number"))) {
            if ("LANDLINE".equalsIgnoreCase(employeeAddress.getPhoneType())) {
                assignmentRequest.setHomePhone(String.format("%s%s", employeeAddress.getAreaCode(), employeeAddress.getPhone()));
            } else {
                // Numbers that are not landlines get a leading zero unless they already start with
                // one. For example, "812345" becomes "0812345" and "0812345" stays unchanged. A
                // landline joins area code and number directly, so "021" plus "555" gives
                // "021555".
                assignmentRequest.setHomePhone(employeeAddress.getPhone().startsWith("0") ? employeeAddress.getPhone() : String.format("0%s", employeeAddress.getPhone()));
            }
            if ("LANDLINE".equalsIgnoreCase(employerAddress.getPhoneType())) {
                assignmentRequest.setOfficePhone(String.format("%s%s", employerAddress.getAreaCode(), employerAddress.getPhone()));
            } else {
                assignmentRequest.setOfficePhone(employerAddress.getPhone().startsWith("0") ? employerAddress.getPhone() : String.format("0%s", employerAddress.getPhone()));
            }
        } else {
            assignmentRequest.setHomePhone(loanApplicationData.getCustomerInputData().getPersonalNpwpHomePhoneNumber());
            assignmentRequest.setOfficePhone(loanApplicationData.getCustomerInputData().getOccupationBusinessPhone());
        }
        return assignmentRequest;
    }

    /**
     * Requires "LOAN_DATA" in the session to be a LoanApplicationData with a non-null dedup
     * response. When loan details are present, their EMI and amount objects must also be non-null,
     * since those are read without checks.
     */
    private CFSIFraudCheckRequest buildFraudCheckRequest() {
        LoanApplicationData applicationData = (LoanApplicationData) sessionStore.getData("LOAN_DATA");
        CustomerDataLoanResponse.AddressDetails employeeAddress = LoanFormUtils.getHomeAddress(applicationData);
        CustomerDataLoanResponse.AddressDetails employerAddress = LoanFormUtils.getWorkAddress(applicationData);


        CFSIFraudCheckRequest fraudCheckRequest = new CFSIFraudCheckRequest();

        if (applicationData.getCustomerInputData() != null) {
            fraudCheckRequest.setName(applicationData.getCustomerInputData().getPersonalFullName());
            fraudCheckRequest.setMothersMaidenName(applicationData.getCustomerInputData().getPersonalMotherMaidenName());
            fraudCheckRequest.setNpwpNumber(applicationData.getCustomerInputData().getPersonalNPWP());
            fraudCheckRequest.setBirthDate(applicationData.getCustomerInputData().getDateOfBirth());
            fraudCheckRequest.setBirthPlace(applicationData.getCustomerInputData().getPersonalBirthPlace());
            fraudCheckRequest.setMobilePhone(applicationData.getCustomerInputData().getPersonalMobileNumber());

            // Unlike applyContactPhones, this branch copies the raw address phones with no area
            // code or leading-zero handling.
            if (Boolean.parseBoolean(RemoteConfig.getInstance().getValues().get("enable_ul_phone_number"))) {
                fraudCheckRequest.setHomePhone(employeeAddress.getPhone());
                fraudCheckRequest.setOfficePhone(employerAddress.getPhone());
            } else {
                fraudCheckRequest.setHomePhone(applicationData.getCustomerInputData().getPersonalNpwpHomePhoneNumber());
                fraudCheckRequest.setOfficePhone(applicationData.getCustomerInputData().getOccupationBusinessPhone());
            }

            fraudCheckRequest.setCompanyName(applicationData.getCustomerInputData().getOccupationCompanyName());
            fraudCheckRequest.setPurposeOfLoan(applicationData.getCustomerInputData().getLoanPurpose());
            fraudCheckRequest.setEktpNumber(applicationData.getCustomerInputData().getPersonalKtpNo());

            fraudCheckRequest.setCurrency2("IDR"); // income
            fraudCheckRequest.setValue2(applicationData.getCustomerInputData().getOccupationMonthlyIncome()); // income
        }

        // Runs even when customer input is null. It picks the office or home address from the
        // mailing indicator.
        applyAddressDetails(applicationData, fraudCheckRequest, employerAddress, employeeAddress);

        // Value1 carries the EMI and value3 the loan amount, both in IDR. The tenure is converted
        // to its string form.
        if (applicationData.getLoanDetailsData() != null) {
            fraudCheckRequest.setCurrency1("IDR");
            fraudCheckRequest.setValue1(applicationData.getLoanDetailsData().getLoanEMI().getValue());

            fraudCheckRequest.setCurrency3("IDR");
            fraudCheckRequest.setValue3(applicationData.getLoanDetailsData().getLoanAmount().getValue());

            fraudCheckRequest.setLoanCode(applicationData.getLoanDetailsData().getLoanCode());
            fraudCheckRequest.setLoanTenure(String.valueOf(applicationData.getLoanDetailsData().getLoanTenure()));
        }

        if (applicationData.getEmployeeDetails() != null) {
            fraudCheckRequest.setMailingAddressIndicator(applicationData.getEmployeeDetails().getMailingIndicator());
        }
        fraudCheckRequest.setEwssResult("");
        fraudCheckRequest.setLoanRefNumber(applicationData.getDedupResponse().getLoanRefNumber());

        // The TMX session id and the "DBMB" channel are added only when the isEverify session flag
        // is set (default false).
        if (sessionStore.getBoolean("isEverify", false)) {
            fraudCheckRequest.setTmxSessionId(SessionManager2.getInstance().getTmxSessionId());
            fraudCheckRequest.setChannelIdForCFSI("DBMB");
        }

        return fraudCheckRequest;
    }

    /**
     * Returns the first non-null entry whose type equals "HOME", ignoring case. It returns null
     * when the address list is null or has no such entry.
     */
    private AddressDetails findHomeAddress(PersonalDetails personalDetails) {
        if (personalDetails.getAddress() != null) {
            for (AddressDetails addressDetails : personalDetails.getAddress()) {
                if (addressDetails != null) {
                    if ("HOME".equalsIgnoreCase(addressDetails.getAddressType())) {
                        return addressDetails;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Builds a limit-assessment request from "LOAN_DATA" and finishes with applyContactPhones,
     * which sets the phone fields last.
     */
    private CfsiLimitAssessmentRequest buildLimitAssignmentRequest() {
        LoanApplicationData applicationData = (LoanApplicationData) sessionStore.getData("LOAN_DATA");
        CustomerDataLoanResponse.AddressDetails employeeAddress = LoanFormUtils.getHomeAddress(applicationData);
        CustomerDataLoanResponse.AddressDetails employerAddress = LoanFormUtils.getWorkAddress(applicationData);

        CfsiLimitAssessmentRequest limitRequest = new CfsiLimitAssessmentRequest();

        // getCustomerInputData() must be non-null here. These reads happen before the null check
        // further down, which only guards the loan-amount block.
        limitRequest.setName(applicationData.getCustomerInputData().getPersonalFullName());
        limitRequest.setMothersMaidenName(applicationData.getCustomerInputData().getPersonalMotherMaidenName());
        limitRequest.setNpwpNumber(applicationData.getCustomerInputData().getPersonalNPWP());
        limitRequest.setBirthDate(applicationData.getCustomerInputData().getDateOfBirth());
        limitRequest.setBirthPlace(applicationData.getCustomerInputData().getPersonalBirthPlace());
        // applyAddressDetails is declared for CFSIFraudCheckRequest, so passing a
        // CfsiLimitAssessmentRequest compiles only because it is a subtype.
        applyAddressDetails(applicationData, limitRequest, employerAddress, employeeAddress);
        limitRequest.setMobilePhone(applicationData.getCustomerInputData().getPersonalMobileNumber());
        limitRequest.setCompanyName(applicationData.getCustomerInputData().getOccupationCompanyName());
        limitRequest.setPurposeOfLoan(applicationData.getCustomerInputData().getLoanPurpose());
        // Currency1 is always "IDR", but value1 (the EMI) is filled only when both loan details
        // and customer input are present.
        limitRequest.setCurrency1("IDR");

        if (sessionStore.getBoolean("isEverify", false)) {
            limitRequest.setTmxSessionId(SessionManager2.getInstance().getTmxSessionId());
            limitRequest.setChannelIdForCFSI("DBMB");
        }

        if (applicationData.getLoanDetailsData() != null && applicationData.getCustomerInputData() != null) {
            limitRequest.setValue1(applicationData.getLoanDetailsData().getLoanEMI().getValue());
            limitRequest.setCurrency2("IDR"); // income
            limitRequest.setValue2(applicationData.getCustomerInputData().getOccupationMonthlyIncome()); // income
            limitRequest.setCurrency3("IDR");
            limitRequest.setValue3(applicationData.getLoanDetailsData().getLoanAmount().getValue());
            limitRequest.setLoanCode(applicationData.getLoanDetailsData().getLoanCode());
            limitRequest.setLoanRefNumber(applicationData.getDedupResponse().getLoanRefNumber());
            limitRequest.setLoanTenure(String.valueOf(applicationData.getLoanDetailsData().getLoanTenure()));
            if (applicationData.getEmployeeDetails() != null) {
                limitRequest.setMailingAddressIndicator(applicationData.getEmployeeDetails().getMailingIndicator());
            }
            limitRequest.setEwssResult("");
            limitRequest.setEktpNumber(applicationData.getCustomerInputData().getPersonalKtpNo());
        }


        // Phone numbers are set last and replace anything set earlier.
        return applyContactPhones(limitRequest, applicationData);
    }

    /**
     * The application type is set from isExisting and then read back as the wrapper's first
     * argument. The flow name "UL" is set before serialization, so it appears in the JSON only
     * when scores are enabled.
     */
    private UpdateDeviceDetailsRequest buildApplicationRequest(String applicationId, boolean isExisting){
        ApplicationRequest appReq = new ApplicationRequest();
        appReq.setApplicationId(applicationId);
        appReq.setApplicationType(isExisting);
        if (DigibankUtils.isScoresEnabled()) {appReq.setFlowName("UL");}
        return new UpdateDeviceDetailsRequest(appReq.getApplicationType(), jsonSerializer.toJson(appReq));
    }

    /**
     * Always holds exactly three keys. Null inputs, including a null GoogleAdID, become empty
     * strings, so the map never carries null values.
     */
    private Map<String,String> buildDeviceParams(String latitude, String longitude){
        Map<String, String> deviceParam = new HashMap<>();
        String googleAdId = AppContext2.googleAdId;
        deviceParam.put("GoogleAdID", googleAdId == null ? "" : googleAdId);
        deviceParam.put("latitude", latitude == null ? "" : latitude);
        deviceParam.put("longitude", longitude == null ? "" : longitude);
        return deviceParam;
    }

    /**
     * Builds the request from session loan data and sends it at once, so "LOAN_DATA" must already
     * be stored.
     */
    public void runFraudCheck() {
        sendFraudCheck(buildFraudCheckRequest());

    }


    /**
     * The first handler argument is the same flag that administerPartyStatus passes as
     * showProgress, and it is true here. The handler inspects the response before passing anything
     * to the view.
     */
    public void sendFraudCheck(CFSIFraudCheckRequest fraudCheckRequest) {
        ApiResponseHandler<CFSIFraudCheckResponse> handlerFraud = new ApiResponseHandler<CFSIFraudCheckResponse>(true, fraudCheckRequest, CFSIFraudCheckResponse.class, getView()) {
            @Override
            public void process(@NonNull CFSIFraudCheckResponse cfsiFraudCheckResponse) {
                // Counts as blocked only when the flag string is non-empty and parses as true, so
                // "TRUE" blocks while "yes" or "1" do not. A blocked NTB flow goes on to
                // administerPartyStatus with progress shown, and other blocked flows get the
                // dialog.
                if (StringUtils4.isNotEmpty(cfsiFraudCheckResponse.getFraudCheckBlocked()) &&
                    Boolean.parseBoolean(cfsiFraudCheckResponse.getFraudCheckBlocked())){
                     if (sessionStore.getBoolean("IS_NTB_FLOW", false)){
                         administerPartyStatus(true);
                     }else{
                         notifyFraudBlocked(UnsecuredLoanPresenter.this);
                     }
                }else{
                    UnsecuredLoanPresenter.this.getView().onFraudCheckResult(cfsiFraudCheckResponse);
                }
            }
        };
        addDisposable(
            apiService.checkCfsiFraud(fraudCheckRequest).subscribe(handlerFraud, errorHandler)
        );
    }

    /**
     * Uses a progress flag of false, unlike the fraud check. The response is logged and then
     * passed unchanged to onLimitAssignmentResult.
     */
    public void checkLimitAssignment() {
        CfsiLimitAssessmentRequest request = buildLimitAssignmentRequest();

        ApiResponseHandler<LimitAssignmentResponse> handlerFraud = new ApiResponseHandler<LimitAssignmentResponse>(false, request, LimitAssignmentResponse.class, getView()) {
            @Override
            public void process(@NonNull LimitAssignmentResponse response) {
                Logger5.debugFormat("invokeCFSIFraudCheck:: response %s", response.toString());
                UnsecuredLoanPresenter.this.getView().onLimitAssignmentResult(response);
            }
        };
        addDisposable(
            apiService.getLimitAssignment(request).subscribe(handlerFraud, errorHandler)
        );
    }

    /**
     * Indicator "O" or "W" (case-insensitive) selects the employer address with type Office. A
     * missing employee-details object, or any other indicator, selects the home address. The
     * chosen address object must be non-null.
     */
    public void applyAddressDetails(LoanApplicationData loanApplicationData,
                                    CFSIFraudCheckRequest checkRequest, CustomerDataLoanResponse.AddressDetails employerAddress, CustomerDataLoanResponse.AddressDetails employeeAddress) {
        if (loanApplicationData.getEmployeeDetails() != null && ("O".equalsIgnoreCase(loanApplicationData.getEmployeeDetails().getMailingIndicator()) || "W".equalsIgnoreCase(loanApplicationData.getEmployeeDetails().getMailingIndicator()))) {
            checkRequest.setAddressType("Office");
            checkRequest.setCity(employerAddress.getCity());
            checkRequest.setDistrict(employerAddress.getDistrict());
            checkRequest.setSubDistrict(employerAddress.getSubDistrict());
            checkRequest.setZip(employerAddress.getZip());
        } else {
            checkRequest.setAddressType("Home");
            checkRequest.setCity(employeeAddress.getCity());
            checkRequest.setDistrict(employeeAddress.getDistrict());
            checkRequest.setSubDistrict(employeeAddress.getSubDistrict());
            checkRequest.setZip(employeeAddress.getZip());
        }
    }

    /**
     * type is passed through as the application-type flag. Both branches send the same body and
     * device parameters and deliver the response to onDeviceDetailsUpdated. They differ only in
     * the endpoint used and in whether the wrapper's flow name is set.
     */
    public void updateDeviceDetails(String applicationId, String latitude, String longitude, boolean type) {
        UpdateDeviceDetailsRequest body = buildApplicationRequest(applicationId, type);
        // Only when scores are enabled and the IS_NTB_FLOW flag is set does the wrapper get the
        // flow name and go through updateDeviceDetails. Every other case uses
        // updateDeviceDetailsV.
        if (DigibankUtils.isScoresEnabled() && sessionStore.getBoolean("IS_NTB_FLOW", false)){
            body.setFlowName("UL");
            ApiResponseHandler<UpdateDeviceDetailsResponse> handlerFraud = new ApiResponseHandler<UpdateDeviceDetailsResponse>(body, UpdateDeviceDetailsResponse.class, getView()) {
                @Override
                public void process(@NonNull UpdateDeviceDetailsResponse response) {
                    UnsecuredLoanPresenter.this.getView().onDeviceDetailsUpdated(response);
                }
            };
            addDisposable(
                    apiService.updateDeviceDetails(buildDeviceParams(latitude, longitude), body).subscribe(handlerFraud, errorHandler)
            );
        }else {
            ApiResponseHandler<UpdateDeviceDetailsResponse> handlerFraud = new ApiResponseHandler<UpdateDeviceDetailsResponse>(body, UpdateDeviceDetailsResponse.class, getView()) {
                @Override
                public void process(@NonNull UpdateDeviceDetailsResponse response) {
                    UnsecuredLoanPresenter.this.getView().onDeviceDetailsUpdated(response);
                }
            };
            addDisposable(
                    apiService.updateDeviceDetailsV(buildDeviceParams(latitude, longitude), body).subscribe(handlerFraud, errorHandler)
            );
        }

    }

    /**
     * Builds a fraud-check request for an offer-based flow from the "getLoanOffersAndPlans"
     * session object, which must be present. Tenure, EMI and approved amount come from the caller
     * as strings. Personal and employment details are added last.
     */
    public CFSIFraudCheckRequest buildFraudCheckFromOffer(String loanCode, String tenure, String emi, String approvedAmount) {
        TopupLoanOfferPlansResponse topupRes = (TopupLoanOfferPlansResponse) sessionStore.getData("getLoanOffersAndPlans");
        CFSIFraudCheckRequest fraudCheckRequest = new CFSIFraudCheckRequest();
        // Stays empty when basic details are missing. A null or empty indicator matches neither
        // "O" nor "W" in the helpers, so the office address is never applied in that case.
        String mailingAddressIndicator = "";
        if (topupRes.getBasicDetails() != null) {
            mailingAddressIndicator = topupRes.getBasicDetails().getMailingAddressIndicator();
            fraudCheckRequest.setMailingAddressIndicator(topupRes.getBasicDetails().getMailingAddressIndicator());
            fraudCheckRequest.setName(topupRes.getBasicDetails().getFullName());
            fraudCheckRequest.setMobilePhone(topupRes.getBasicDetails().getMobilePhone());
            fraudCheckRequest.setNpwpNumber(LoanFormUtils.getNpwpNumber(topupRes.getBasicDetails()));
            fraudCheckRequest.setEktpNumber(LoanFormUtils.getEktpNumber(topupRes.getBasicDetails()));

        }

        if (topupRes.getLoanOffer() != null) {
            fraudCheckRequest.setPurposeOfLoan(topupRes.getLoanOffer().getPurposeOfLoan());
        }

        fraudCheckRequest.setLoanTenure(tenure);
        fraudCheckRequest.setCurrency1("IDR");
        fraudCheckRequest.setValue1(emi);
        fraudCheckRequest.setCurrency3("IDR");
        fraudCheckRequest.setValue3(approvedAmount);
        fraudCheckRequest.setLoanCode(loanCode);
        fraudCheckRequest.setEwssResult("");
        fraudCheckRequest.setLoanRefNumber(topupRes.getRefNo());

        if (sessionStore.getBoolean("isEverify", false)) {
            fraudCheckRequest.setTmxSessionId(SessionManager2.getInstance().getTmxSessionId());
            fraudCheckRequest.setChannelIdForCFSI("DBMB");
        }

        return applyPersonalDetails(fraudCheckRequest, topupRes, mailingAddressIndicator);

    }

    /**
     * The showProgress flag is used only when the network call is made.
     */
    public void administerPartyStatus(boolean showProgress) {
        boolean isNtbFlow = DigibankUtils.isNtbFlow(sessionStore);
        boolean isEtBFlow = "IS_UL_ETB_FLOW".equalsIgnoreCase(sessionStore.getString("flowType", ""));
        // When scores are enabled and the flow is NTB, or flowType equals "IS_UL_ETB_FLOW", the
        // view is notified directly and no request is sent.
        if (DigibankUtils.isScoresEnabled() && (isNtbFlow || isEtBFlow)){
            getView().onPartyStatusUpdated();
        } else {

            // An anonymous MBBaseRequest whose only customization is returning the service ID
            // "administerPartyStatus".
            MBBaseRequest baseRequest = new MBBaseRequest() {
                @Override
                public String setServiceID() {
                    return "administerPartyStatus";
                }
            };


            ApiResponseHandler<BaseResponse> handler = new ApiResponseHandler<BaseResponse>(showProgress, baseRequest, BaseResponse.class, getView()) {
                @Override
                public void process(@NonNull BaseResponse administerPartyStatusResponse) {
                    Logger5.debugFormat("invokeAdministerPartyStatus:: response %s", administerPartyStatusResponse.toString());
                    UnsecuredLoanPresenter.this.getView().onPartyStatusUpdated();
                }
            };

            addDisposable(
                    apiService.submitMbBaseRequestV(baseRequest)
                            .subscribe(handler, errorHandler));
        }
    }

    /**
     * Changes the caller's request object before sending, and the response goes to
     * onProspectProfileAdministered.
     */
    public void administerProspectProfile(NtbLoanRequest request, boolean showProgress) {
        if (DigibankUtils.isScoresEnabled()){
            // The loan reference number comes from the session store and is set only when scores
            // are enabled. Otherwise whatever the caller already set is kept.
            request.setLoanRefNumber(LoanFormUtils.getLoanRefNumber2(sessionStore));
        }
        ApiResponseHandler<AdministerProspectProfileLoanResponse> handler = new ApiResponseHandler<AdministerProspectProfileLoanResponse>(showProgress, request, AdministerProspectProfileLoanResponse.class, getView()) {
            @Override
            public void process(@NonNull AdministerProspectProfileLoanResponse administerLoan) {
                Logger5.debugFormat("invokeAdministerProspectProfileLoan:: response %s", administerLoan.toString());
                UnsecuredLoanPresenter.this.getView().onProspectProfileAdministered(administerLoan);
            }
        };

        addDisposable(
                apiService.administerProspectProfileLoan(request)
                        .subscribe(handler, errorHandler)
        );
    }

}
