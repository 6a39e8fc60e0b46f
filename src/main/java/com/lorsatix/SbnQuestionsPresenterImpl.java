/*
 * Supplies answer options for the SBN registration FNA and KYC questions, and loads admin
 * investment details. showLoading must run first. It parses the question JSON from the app init
 * response with Gson and stores it in the session under "sbnQuestionsResponse", which every list
 * getter and formatPhoneNumber read back. Each question's options are the first element of its
 * list, used as an ordered map from answer key to display value. The getters return the values,
 * and formatPhoneNumber maps a value back to its key. The API call hands its result to the view
 * and any failure to the shared errorHandler.
 */
package com.lorsatix;

import androidx.annotation.NonNull;

import com.lorsatix.android.framework.data.network.rx.ApiResponseHandler;
import com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.SbnFNKycQuestionResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.registration.AdminInvestDtlsResponse;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * <p>Presenter for the SBN FNA and KYC questions</p>
 */
public class SbnQuestionsPresenterImpl extends BasePresenter<ProviderContract>
        implements PhoneListView<ProviderContract> {

    /**
     * <p>Constructor</p>
     * @param repository API repository
     */
    @Inject
    public SbnQuestionsPresenterImpl(@Named("api") ApiClient repository) {
        // The apiService, sessionStore and errorHandler used below are inherited from
        // BasePresenter.
        super(repository);
    }

    /**
     * Returns the first key mapped to the given value
     *
     * @param phoneTypes
     * , value
     * @return the key, or an empty string if none matches
     */
    private String findKeyByValue(LinkedHashMap<String, String> phoneTypes, String value) {

        // A null map gives an empty string. formatPhoneNumber passes one for an unknown code or
        // for missing session data.
        if (phoneTypes != null) {

            for (Map.Entry<String, String> entry : phoneTypes.entrySet()) {

                // Entries are read in insertion order, so with duplicate values the earliest key
                // wins. A null value in the map would throw here.
                if (entry.getValue().equals(value)) {

                    return entry.getKey();

                }

            }

        }

        return "";

    }

    /**
     * Parses the SBN questions from the app init response and stores them in the session
     */
    @Override
    public void showLoading() {

        SbnFNKycQuestionResponse sbnFNKycQuestionResponse;

        // getAppInitResponse supplies the question set as a JSON string. Gson returns null for a
        // null string, and that null is stored, so the getters then return empty lists.
        String strResponse = getAppInitResponse().getSBNFNAKYCquestions();
        Gson gson = new Gson();
        sbnFNKycQuestionResponse = gson.fromJson(strResponse, SbnFNKycQuestionResponse.class);
        // Storing replaces any earlier parse, so the getters always see the result of the latest
        // call.
        sessionStore.putData("sbnQuestionsResponse", sbnFNKycQuestionResponse);
    }

    /**
     * Returns the answer values of question SBNREGFNA03
     *
     * @return
     */
    @Override
    public List<String> getPhoneTypes() {
        SbnFNKycQuestionResponse sbnFNKycQuestionResponse = (SbnFNKycQuestionResponse) sessionStore.getData("sbnQuestionsResponse");
        // The map is taken only when a response exists. In that case the getFna03 list must hold
        // at least one element, or get(0) throws.
        LinkedHashMap<String, String> phoneTypes = sbnFNKycQuestionResponse == null ? null : (LinkedHashMap) sbnFNKycQuestionResponse.getFna03().get(0);
        List<String> codeList = new ArrayList<>();
        // Without a stored response the result is an empty list, not null. Otherwise the values
        // keep the map's order: {"1":"A","2":"B"} gives ["A", "B"].
        if (sbnFNKycQuestionResponse != null) {
            for (String countryCode : phoneTypes.values()) {
                codeList.add(countryCode);

            }
        }
        return codeList;

    }

    /**
     * Returns the answer values of question SBNREGFNA04
     *
     * @return
     */
    @Override
    public List<String> getCityCodes() {
        SbnFNKycQuestionResponse sbnFNKycQuestionResponse = (SbnFNKycQuestionResponse) sessionStore.getData("sbnQuestionsResponse");
        // Same pattern as getPhoneTypes, reading the getFna04 list instead.
        LinkedHashMap<String, String> citycodes = sbnFNKycQuestionResponse == null ? null : (LinkedHashMap) sbnFNKycQuestionResponse.getFna04().get(0);
        List<String> codeList = new ArrayList<>();
        if (sbnFNKycQuestionResponse != null) {
            for (String countryCode : citycodes.values()) {
                codeList.add(countryCode);

            }
        }
        return codeList;

    }

    /**
     * Returns the answer values of question SBNREGFNA01
     *
     * @return
     */
    @Override
    public List<String> getCountryCodes() {
        SbnFNKycQuestionResponse sbnFNKycQuestionResponse = (SbnFNKycQuestionResponse) sessionStore.getData("sbnQuestionsResponse");
        // Same pattern, reading the getFna01 list.
        LinkedHashMap<String, String> countrycodes = sbnFNKycQuestionResponse == null ? null : (LinkedHashMap) sbnFNKycQuestionResponse.getFna01().get(0);
        List<String> codeList = new ArrayList<>();
        if (sbnFNKycQuestionResponse != null) {
            for (String countryCode : countrycodes.values()) {
                codeList.add(countryCode);

            }
        }
        return codeList;
    }

    /**
     * call api to get Admin details
     *
     * @param request
     */
    @Override
    public void setCallback(InvestmentProfileRequest request) {
        // Only success is handled here. The response goes straight to onAdminInvestDtlsLoaded and
        // is not stored in the session.
        addDisposable(this.apiService.getAdminInvestDtls(request).subscribe(
                new ApiResponseHandler<AdminInvestDtlsResponse>(true, request, AdminInvestDtlsResponse.class, getView()) {
                    @Override
                    public void process(@NonNull AdminInvestDtlsResponse response) {
                        SbnQuestionsPresenterImpl.this.getView().onAdminInvestDtlsLoaded(response);

                    }

                }, errorHandler));

    }

    /**
     * Returns the answer values of question SBNREGKYC01
     *
     * @return
     */
    @Override
    public List<String> getMappedAreaCodes() {
        SbnFNKycQuestionResponse sbnFNKycQuestionResponse = (SbnFNKycQuestionResponse) sessionStore.getData("sbnQuestionsResponse");
        List<String> codeList = new ArrayList<>();
        // Reads the getKyc01 list. As in the other getters, a missing response gives an empty
        // list.
        LinkedHashMap<String, String> areaCodes = sbnFNKycQuestionResponse == null ? null : (LinkedHashMap) sbnFNKycQuestionResponse.getKyc01().get(0);

        if (sbnFNKycQuestionResponse != null) {
            for (String countryCode : areaCodes.values()) {
                codeList.add(countryCode);

            }
        }

        return codeList;
    }

    /**
     * Returns the key of the given answer value for the given question code
     *
     * @param phoneCode
     * , phoneNumber
     * @return the key, or an empty string if none matches
     */
    @Override
    public String formatPhoneNumber(String phoneCode, String phoneNumber) {
        SbnFNKycQuestionResponse sbnFNKycQuestionResponse = (SbnFNKycQuestionResponse) sessionStore.getData("sbnQuestionsResponse");
        LinkedHashMap<String, String> phoneTypes = null;


        // A switch on a String throws NullPointerException for a null phoneCode. A code outside
        // these seven leaves phoneTypes null.
        switch (phoneCode) {
            case "SBNREGFNA01":
                phoneTypes = sbnFNKycQuestionResponse == null ? null : (LinkedHashMap) sbnFNKycQuestionResponse.getFna01().get(0);
                break;

            case "SBNREGFNA02":
                phoneTypes = sbnFNKycQuestionResponse == null ? null : (LinkedHashMap) sbnFNKycQuestionResponse.getFna02().get(0);
                break;


            case "SBNREGFNA03":
                phoneTypes = sbnFNKycQuestionResponse == null ? null : (LinkedHashMap) sbnFNKycQuestionResponse.getFna03().get(0);
                break;


            case "SBNREGFNA04":
                phoneTypes = sbnFNKycQuestionResponse == null ? null : (LinkedHashMap) sbnFNKycQuestionResponse.getFna04().get(0);
                break;

            case "SBNREGKYC01":
                phoneTypes = sbnFNKycQuestionResponse == null ? null : (LinkedHashMap) sbnFNKycQuestionResponse.getKyc01().get(0);
                break;


            case "SBNREGKYC02":
                phoneTypes = sbnFNKycQuestionResponse == null ? null : (LinkedHashMap) sbnFNKycQuestionResponse.getKyc02().get(0);
                break;
            case "SBNREGKYC03":
                phoneTypes = sbnFNKycQuestionResponse == null ? null : (LinkedHashMap) sbnFNKycQuestionResponse.getKyc03().get(0);
                break;

        }
        // With options {"Y":"Yes","N":"No"} under SBNREGKYC02, formatPhoneNumber("SBNREGKYC02",
        // "No") returns "N". A value with no match returns an empty string.
        return findKeyByValue(phoneTypes, phoneNumber);
    }

    /**
     * Returns the answer values of question SBNREGFNA02
     *
     * @return
     */
    @Override
    public List<String> getExtensionNumbers() {
        SbnFNKycQuestionResponse sbnFNKycQuestionResponse = (SbnFNKycQuestionResponse) sessionStore.getData("sbnQuestionsResponse");
        // Reads the getFna02 list, following the same null and first-element rules.
        LinkedHashMap<String, String> invExpCodes = sbnFNKycQuestionResponse == null ? null : (LinkedHashMap) sbnFNKycQuestionResponse.getFna02().get(0);

        List<String> codeList = new ArrayList<>();
        if (sbnFNKycQuestionResponse != null) {
            for (String investmentCode : invExpCodes.values()) {
                codeList.add(investmentCode);

            }
        }

        return codeList;
    }

    /**
     * Returns the answer values of question SBNREGKYC02
     *
     * @return
     */
    @Override
    public List<String> getAreaCodes() {
        SbnFNKycQuestionResponse sbnFNKycQuestionResponse = (SbnFNKycQuestionResponse) sessionStore.getData("sbnQuestionsResponse");
        // Reads the getKyc02 list under the same rules.
        LinkedHashMap<String, String> areaCodes = sbnFNKycQuestionResponse == null ? null : (LinkedHashMap) sbnFNKycQuestionResponse.getKyc02().get(0);
        List<String> codeList = new ArrayList<>();

        if (sbnFNKycQuestionResponse != null) {
            for (String countryCode : areaCodes.values()) {
                codeList.add(countryCode);

            }
        }

        return codeList;

    }

    /**
     * Returns the answer values of question SBNREGKYC03
     *
     * @return
     */
    @Override
    public List<String> getPhoneNumbers() {
        SbnFNKycQuestionResponse sbnFNKycQuestionResponse = (SbnFNKycQuestionResponse) sessionStore.getData("sbnQuestionsResponse");
        // Reads the getKyc03 list under the same rules.
        LinkedHashMap<String, String> phoneNumbers = sbnFNKycQuestionResponse == null ? null : (LinkedHashMap) sbnFNKycQuestionResponse.getKyc03().get(0);
        List<String> codeList = new ArrayList<>();
        if (sbnFNKycQuestionResponse != null) {
            for (String countryCode : phoneNumbers.values()) {
                codeList.add(countryCode);

            }
        }
        return codeList;
    }

}
