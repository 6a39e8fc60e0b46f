/*
 * Serves a form view with three kinds of work. Network methods send a request through apiService
 * or googleService, register the subscription with addDisposable, route failures to errorHandler
 * and hand a successful response to one view callback. Validation methods return a localized error
 * string from context, or null when the input passes. Lookup methods read delimiter-separated
 * lists from the app-init response, where "|" counts as the list's own separator and entries look
 * like "key:~description", split by getId and getDescription. Several lookups return the
 * description of the first entry containing the argument as a substring, so list order decides
 * which entry wins.
 */
package com.lorsatix;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.android.framework.data.network.rx.ApiResponseHandler;
import com.lorsatix.id.dbsdigibank.ui.dashboard.profile.ReKycAdministerPartyRequest;
import com.lorsatix.id.dbsdigibank.ui.onboarding.aboutyou.PlacesResponse;
import com.lorsatix.id.dbsdigibank.ui.onboarding.aboutyou.PostalCodeResponse;
import com.lorsatix.id.dbsdigibank.ui.onboarding.companydetails.ProspectProfileResponse;
import com.lorsatix.id.dbsdigibank.ui.splash.AppInitResponse;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.etb.AdditionalDetailsResponse;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.etb.CheckLoanAvailablityResponse;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.etb.ETBAdditionalDetailRequest;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public class ProspectProfilePresenter extends BasePresenter<UnsecuredLoanEtbCallback> implements
        EtbPresenterContract<UnsecuredLoanEtbCallback>
{

    /**
     * Receives four ApiClients by injection name and passes them all to BasePresenter; the methods
     * here call only apiService and googleService.
     */
    @Inject
    public ProspectProfilePresenter(@Named("api") ApiClient apiService,
                                    @Named("google") ApiClient googleService,
                                    @Named("offers") ApiClient offersService,
                                    @Named("cconboarding") ApiClient cConBaoardingService)
    {
        super(apiService, googleService, offersService, cConBaoardingService);
    }

    /**
     * Requests places for the text with a fixed "country:id" filter and the Google API key from
     * the app-init data; the result goes through onPlacesLoaded.
     */
    @Override
    public void showMessage(String positionTitle)
    {
        AppInitResponse strings = getAppInitResponse();
        addDisposable(googleService.getPlaces("country:id", positionTitle, strings.getGoggleAPIKEY()).subscribe(this::onPlacesLoaded, errorHandler));
    }

    /**
     * Forwards the places result unchanged to onData, the same view callback that postal-code and
     * profile results use.
     */
    private void onPlacesLoaded(PlacesResponse response) throws Exception
    {
        getMvpView().onData(response);
    }

    /**
     * Runs the loan availability check; on success the handler's process passes the typed response
     * to the attached view's onLoanAvailabilityChecked.
     */
    @Override
    public void setResultListener(LoanEligibilityRequest eligibilityRequest)
    {
        addDisposable(apiService.checkLoanAvailability(eligibilityRequest).subscribe(new ApiResponseHandler<CheckLoanAvailablityResponse>(false, eligibilityRequest, CheckLoanAvailablityResponse.class, getMvpView()) {
            @Override
            public void process(@NonNull CheckLoanAvailablityResponse checkLoanAvailablityResponse) {
                ProspectProfilePresenter.this.getMvpView().onLoanAvailabilityChecked(checkLoanAvailablityResponse);
            }
        } , errorHandler));
    }

    @Override
    public void setSelectedId(String postalCode)
    {
        AppInitResponse strings = getAppInitResponse();
        // Skips the request when there is no postal code or no app-init data, which supplies the
        // API key; the view then gets no callback at all.
        if (postalCode == null || strings == null) return;
        addDisposable(googleService.getPostalCode(postalCode, strings.getGoggleAPIKEY()).subscribe(this::onPostalCodeLoaded, errorHandler));
    }

    private void onPostalCodeLoaded(PostalCodeResponse response) throws Exception
    {
        getMvpView().onData(response);
    }


    /**
     * Splits a list and drops each entry whose id, as read by getId, equals any restricted id.
     * Example: "26:~A|30:~B" with {"26"} yields ["30:~B"]; a null list yields an empty array,
     * never null.
     */
    private String[] filterIds(String positionList, String[] fPositionsId)
    {

        if (positionList == null) return new String[0];

        // Trimming applies to the whole string only, so inner entries can keep surrounding spaces;
        // getId trims them for the comparison, but the returned entries keep them.
        positionList = positionList.replace("|", ",");
        positionList = positionList.trim();
        String[] positionArry = positionList.split(",");

        if (positionArry == null) return new String[0];


        List<String> occupationList = new ArrayList<>();
        for (String positionId : positionArry)
        {
            boolean add = true;
            for (String restrictedPosition : fPositionsId)
            {
                String id = getId(positionId);
                if (id.equals(restrictedPosition))
                {
                    add = false;
                }
            }
            if (add)
            {
                occupationList.add(positionId);
            }
        }
        String[] strings = new String[occupationList.size()];
        occupationList.toArray(strings);
        return strings;
    }

    /**
     * Splits the industry list on "|" or "@" and returns getDescription of the first entry
     * containing the argument; null when the app-init data, the list or a match is missing.
     */
    @Override
    public String getErrorFor(String lastname)
    {
        AppInitResponse strings = getAppInitResponse();
        String maritalStatusList = strings == null ? null : strings.getIndustryList();
        maritalStatusList = maritalStatusList == null ? null : maritalStatusList.replace("|", "@");
        maritalStatusList = maritalStatusList == null ? null : maritalStatusList.trim();
        String[] maritalStatusArray = maritalStatusList == null ? null : maritalStatusList.split("@");
        if (maritalStatusList != null)
        {
            for (String povtdl : maritalStatusArray)
            {
                if (povtdl.contains(lastname))
                {
                    return getDescription(povtdl);
                }
            }
        }
        return null;
    }

    /**
     * An empty or null value gives the required-field message first; only non-empty text is
     * checked with isValidTextStrict.
     */
    @Override
    public String getMessage(String hint)
    {
        if (StringUtils2.isEmptyOrNull(hint))
        {
            return context.getString(R.string.required_field_error);
        }
        else if (!ValidationUtils2.isValidTextStrict(hint))
        {
            return context.getString(R.string.invalid_alpha_numatric_error_dbs_digibank);
        }
        return null;

    }

    /**
     * Requires a value, then a five-digit code; an empty value reports required_field_error before
     * the postal-code message is considered.
     */
    @Override
    public String getCityName(String city)
    {
        if (StringUtils2.isEmptyOrNull(city))
        {
            return context.getString(R.string.required_field_error);
        }
        else if (!ValidationUtils2.isValidFiveDigitCode(city))
        {
            return context.getString(R.string.required_postal_code);
        }
        return null;
    }

    /**
     * Exact, case-sensitive match against UnsecuredLoanEtbCallback.supportedCodes, skipping null
     * entries; an empty or null id is never valid.
     */
    @Override
    public boolean isValid(String screenId)
    {
        if (TextUtils.isEmpty(screenId)) return false;
        for (String supportedCode : UnsecuredLoanEtbCallback.supportedCodes)
        {
            if (supportedCode != null && supportedCode.equals(screenId))
            {
                return true;
            }
        }
        return false;
    }

    /**
     * Extracts the key of an entry. Example: " 26:~Manager " trims to "26:~Manager" and yields
     * "26"; an entry without ":~" comes back trimmed, and null stays null.
     */
    @Override
    public String getId(String povtdl)
    {
        if (povtdl == null) return null;
        else if (!povtdl.contains(":~")) return povtdl.trim();
        else
        {
            povtdl = povtdl.trim();
            String povtdr = povtdl.trim();
            // Cuts at the first ':' anywhere in the entry, so "a:b:~c" gives "a".
            String povtrl = povtdr.substring(0, povtdr.indexOf(':'));
            return povtrl;
        }
    }

    /**
     * The grouping string is split on "|" or "@" and DigibankUtils.findOfferParams picks the keys
     * for the choice; each key is then matched, ignoring case, against the text before ':' of each
     * position list entry.
     */
    @Override
    public String[] getOptionsFor(String dependentChoice)
    {
        if (dependentChoice == null) return new String[0];
        AppInitResponse strings = getAppInitResponse();
        String survey = strings == null ? null : strings.getOccupationPositionGrouping();
        if (survey == null) return new String[0];
        survey = survey.replace("|", "@");
        String[] surveyArray = survey.split("@");
        surveyArray = DigibankUtils.findOfferParams(surveyArray, dependentChoice);

        if (surveyArray == null) return new String[0];

        String allOccupations = strings.getPositionList();
        allOccupations = allOccupations.replace("|", ",");
        allOccupations = allOccupations.trim();
        String[] allOptions = allOccupations.split(",");

        // The result keeps the order and length of the selected keys. Example: keys ["26"] against
        // ["26:~Manager", "30:~Staff"] give ["26:~Manager"]; a key with no match leaves a null
        // slot, and when several options match, the last one wins.
        String[] mapped = new String[surveyArray.length];
        for (int i = 0; i < surveyArray.length; i++)
        {
            for (String option : allOptions)
            {
                String key = option.substring(0, option.indexOf(':'));
                if (key.equalsIgnoreCase(surveyArray[i]))
                {
                    mapped[i] = option;
                }
            }
        }
        return mapped;
    }

    /**
     * Returns an empty array without app-init data, otherwise whatever
     * DigibankUtils.getIndonesiaCities returns for that data.
     */
    @Override
    public String[] getAllOptions()
    {
        AppInitResponse strings = getAppInitResponse();
        if (strings == null) return new String[0];
        String[] surveyArray = DigibankUtils.getIndonesiaCities(strings);
        return surveyArray;
    }

    /**
     * Counterpart of getId that returns the text after the first '~'. Example: "26:~Manager" gives
     * "Manager"; entries without ":~" come back trimmed, and null gives an empty string rather
     * than null.
     */
    @Override
    public String getDescription(String povtdl)
    {
        if (povtdl == null) return "";
        else if (!povtdl.contains(":~")) return povtdl.trim();
        else
        {
            povtdl = povtdl.trim();
            String povtdr = povtdl.trim();
            String povtrl = povtdr.substring(povtdr.indexOf('~') + 1);
            return povtrl;
        }
    }

    /**
     * Presence check only: null or empty yields the required-field message, and anything else
     * passes.
     */
    @Override
    public String getCodeFor(String povType)
    {
        if (StringUtils2.isEmptyOrNull(povType))
        {
            return context.getString(R.string.required_field_error);
        }
        else return null;
    }

    /**
     * When DigibankUtils.isScoresEnabled is true, the loan reference number from sessionStore is
     * set first, because the request object is passed into apiService.getProspectProfile on the
     * next step. The response is logged and then forwarded to onData.
     */
    public void updateProspectProfile(FatcaUpdateRequest request)
    {
        if (DigibankUtils.isScoresEnabled())
        {
            request.setLoanRefNumber(LoanFormUtils.getLoanRefNumber2(sessionStore));
        }
        addDisposable(apiService.getProspectProfile(request).subscribe(new ApiResponseHandler<ProspectProfileResponse>(request, true, getMvpView()) {
            @Override
            public void process(ProspectProfileResponse prospectProfileResponse) {
                Logger2.debugFormat(LoanSubmissionPresenter.class.getSimpleName(), "invokeAdministerProspectProfile:: response %s", prospectProfileResponse.toString());
                ProspectProfilePresenter.this.getMvpView().onData(prospectProfileResponse);
            }
        }
            , errorHandler));
    }

    /**
     * Loan industry values split on "|" or "@"; unlike getTitles and getNames, this gives null
     * rather than an empty array when the data is absent.
     */
    @Override
    public String[] getLabels()
    {
        AppInitResponse strings = getAppInitResponse();
        String occupations = strings == null ? null : strings.getLoanindustryValues();
        occupations = occupations == null ? null : occupations.replace("|", "@");
        occupations = occupations == null ? null : occupations.trim();
        String[] occupationsArray = occupations == null ? null : occupations.split("@");
        return occupations != null ? occupationsArray : null;
    }

    /**
     * Same first-substring-match lookup as getErrorFor, but over the loan occupation values split
     * on "|" or ",".
     */
    @Override
    public String getValueFor(String dependentChoice)
    {
        AppInitResponse strings = getAppInitResponse();
        String occupations = strings == null ? null : strings.getLoanoccupationValues();
        occupations = occupations == null ? null : occupations.replace("|", ",");
        occupations = occupations == null ? null : occupations.trim();
        String[] occupationsArray = occupations == null ? null : occupations.split(",");
        if (occupations != null)
        {
            for (String povtdl : occupationsArray)
            {
                if (povtdl.contains(dependentChoice))
                {
                    return getDescription(povtdl);
                }
            }
        }
        return null;
    }

    /**
     * First-substring-match lookup over the occupation list split on "|" or ","; it returns the
     * entry's description or null.
     */
    @Override
    public String getTypeFor(String income)
    {
        AppInitResponse strings = getAppInitResponse();
        String occupations = strings == null ? null : strings.getOccupationList();
        occupations = occupations == null ? null : occupations.replace("|", ",");
        occupations = occupations == null ? null : occupations.trim();
        String[] occupationsArray = occupations == null ? null : occupations.split(",");
        if (occupations != null)
        {
            for (String povtdl : occupationsArray)
            {
                if (povtdl.contains(income))
                {
                    return getDescription(povtdl);
                }
            }
        }
        return null;
    }

    /**
     * Requires a value that passes isValidPersonName; a failing name gets the invalid-character
     * message.
     */
    @Override
    public String getSubtitle(String name)
    {
        if (StringUtils2.isEmptyOrNull(name))
        {
            return context.getString(R.string.required_field_error);
        }
        else if (!ValidationUtils2.isValidPersonName(name))
        {
            return context.getString(R.string.invalid_char_error_dbs_digibank);
        }
        return null;
    }

    /**
     * Presence check only, with the same shape as getCodeFor.
     */
    @Override
    public String getNameFor(String status)
    {
        if (StringUtils2.isEmptyOrNull(status))
        {
            return context.getString(R.string.required_field_error);
        }
        return null;
    }

    /**
     * Submits the re-KYC request and forwards the plain BaseResponse to the view's onBaseResponse.
     */
    @Override
    public void submitReKyc(ReKycAdministerPartyRequest request)
    {
        addDisposable(apiService.submitReKycAdministerParty(request).subscribe(new ApiResponseHandler<BaseResponse>(false
                , request, BaseResponse.class, getMvpView()) {
            @Override
            public void process(@NonNull BaseResponse ente20001011Response) {
                ProspectProfilePresenter.this.getMvpView().onBaseResponse(ente20001011Response);
            }
        } , errorHandler));
    }

    /**
     * Same checks, order and messages as getMessage.
     */
    @Override
    public String getHint2(String hint)
    {
        if (StringUtils2.isEmptyOrNull(hint))
        {
            return context.getString(R.string.required_field_error);
        }
        else if (!ValidationUtils2.isValidTextStrict(hint))
        {
            return context.getString(R.string.invalid_alpha_numatric_error_dbs_digibank);
        }
        return null;

    }

    /**
     * First-substring-match lookup over the opening purpose list split on "|" or ",".
     */
    @Override
    public String getCurrency(String residence)
    {
        AppInitResponse strings = getAppInitResponse();
        String residences = strings == null ? null : strings.getOpeningPurposeList();
        residences = residences == null ? null : residences.replace("|", ",");
        residences = residences == null ? null : residences.trim();
        String[] residencesArray = residences == null ? null : residences.split(",");
        if (residences != null)
        {
            for (String povtdl : residencesArray)
            {
                if (povtdl.contains(residence))
                {
                    return getDescription(povtdl);
                }
            }
        }
        return null;
    }

    /**
     * Searches the same loan industry values that getLabels returns and gives the description of
     * the first entry containing the argument.
     */
    @Override
    public String getLabelFor(String lSource)
    {
        AppInitResponse strings = getAppInitResponse();
        String sources = strings == null ? null : strings.getLoanindustryValues();
        sources = sources == null ? null : sources.replace("|", "@");
        sources = sources == null ? null : sources.trim();
        String[] sourcesArray = sources == null ? null : sources.split("@");
        if (sources != null)
        {
            for (String povtdl : sourcesArray)
            {
                if (povtdl.contains(lSource))
                {
                    return getDescription(povtdl);
                }
            }
        }
        return null;
    }

    /**
     * Requires a non-empty numeric string; non-numeric input reuses the alphanumeric error
     * message.
     */
    @Override
    public String getPatternFor(String status)
    {
        if (StringUtils2.isEmptyOrNull(status))
        {
            return context.getString(R.string.required_field_error);
        }
        else if (!ValidationUtils2.isNumericString(status))
        {
            return context.getString(R.string.invalid_alpha_numatric_error_dbs_digibank);
        }
        return null;
    }

    @Override
    public String getDefaultValue(String lReason)
    {
        if (lReason == null) return null;
        else if (!lReason.contains("#@")) return lReason;
        else
        {
            String console = lReason.substring(0, lReason.indexOf("#@"));
            return console;
        }
    }

    @Override
    public String getLookup(String pGroup)
    {
        if (pGroup == null) return null;
        else if (!pGroup.contains("#@")) return pGroup;
        else
        {
            // Adding 2 skips the two-character "#@" marker, so "A#@B" gives "B", the counterpart
            // of getDefaultValue.
            String player = pGroup.substring(pGroup.indexOf("#@") + 2);
            return player;
        }
    }

    /**
     * Loan position list split on "|" or "@", or null when it is unavailable.
     */
    @Override
    public String[] getOptionsByKey(String reset)
    {
        AppInitResponse strings = getAppInitResponse();
        String profile = strings == null ? null : strings.getLoanPositionList();
        profile = profile == null ? null : profile.replace("|", "@");
        profile = profile == null ? null : profile.trim();
        String[] profileArray = profile == null ? null : profile.split("@");
        return profile != null ? profileArray : null;
    }

    /**
     * Works like updateProspectProfile, setting the loan reference number under the same condition
     * before the call, but calls apiService.updateProspectProfile and forwards the response to
     * onData without logging.
     */
    @Override
    public void attachListener(ProspectProfileRequest request)
    {
        if (DigibankUtils.isScoresEnabled())
        {
            request.setLoanRefNumber(LoanFormUtils.getLoanRefNumber2(sessionStore));
        }
        addDisposable(apiService.updateProspectProfile(request).subscribe(new ApiResponseHandler<ProspectProfileResponse>(request, true, getMvpView()) {
            @Override
            public void process(ProspectProfileResponse prospectProfileResponse) {
                ProspectProfilePresenter.this.getMvpView().onData(prospectProfileResponse);
            }
        }, errorHandler));
    }

    /**
     * Fetches additional details and passes the typed response to the view's onAdditionalDetails.
     */
    @Override
    public void submitAdditionalDetail(ETBAdditionalDetailRequest request)
    {
        addDisposable(apiService.getAdditionalDetails(request).subscribe(new ApiResponseHandler<AdditionalDetailsResponse>(false, request,
                AdditionalDetailsResponse.class, getMvpView()) {

            @Override
            public void process(@NonNull AdditionalDetailsResponse additionalDetailsResponse) {
                ProspectProfilePresenter.this.getMvpView().onAdditionalDetails(additionalDetailsResponse);
            }
        }, errorHandler));
    }

    /**
     * Loan occupation values minus entries whose id is 26, 97 or 16; with no app-init data
     * filterIds receives null and returns an empty array.
     */
    @Override
    public String[] getTitles()
    {
        AppInitResponse strings = getAppInitResponse();
        String firstPos = strings == null ? null : strings.getLoanoccupationValues();
        String[] fPositionsId = {"26", "97", "16"};
        return filterIds(firstPos, fPositionsId);
    }

    /**
     * Industry-others list split on "|" or "@", or null when unavailable.
     */
    @Override
    public String[] getItemList()
    {
        AppInitResponse strings = getAppInitResponse();
        String maritalStatusList = strings == null ? null : strings.getIndustryOthersList();
        maritalStatusList = maritalStatusList == null ? null : maritalStatusList.replace("|", "@");
        maritalStatusList = maritalStatusList == null ? null : maritalStatusList.trim();
        String[] maritalStatusArray = maritalStatusList == null ? null : maritalStatusList.split("@");
        return maritalStatusList != null ? maritalStatusArray : null;
    }

    /**
     * Applies the same exclusion of ids 26, 97 and 16 as getTitles, but to the occupation list.
     */
    @Override
    public String[] getNames()
    {
        AppInitResponse strings = getAppInitResponse();
        String positionNames = strings == null ? null : strings.getOccupationList();
        String[] positionNamesId = {"26", "97", "16"};
        return filterIds(positionNames, positionNamesId);
    }

    /**
     * Salary range list split on "|" or ",", or null when unavailable.
     */
    @Override
    public String[] getChoices()
    {
        AppInitResponse strings = getAppInitResponse();
        String occuptions = strings == null ? null : strings.getSalaryRangeList();
        occuptions = occuptions == null ? null : occuptions.replace("|", ",");
        occuptions = occuptions == null ? null : occuptions.trim();
        String[] occuptionsArray = occuptions == null ? null : occuptions.split(",");
        return occuptions != null ? occuptionsArray : null;
    }

    /**
     * The same industry list that getErrorFor searches, split on "|" or "@"; null when
     * unavailable.
     */
    @Override
    public String[] getPurposes()
    {
        AppInitResponse strings = getAppInitResponse();
        String maritalStatuses = strings == null ? null : strings.getIndustryList();
        maritalStatuses = maritalStatuses == null ? null : maritalStatuses.replace("|", "@");
        maritalStatuses = maritalStatuses == null ? null : maritalStatuses.trim();
        String[] maritalStatusesArray = maritalStatuses == null ? null : maritalStatuses.split("@");
        return maritalStatuses != null ? maritalStatusesArray : null;
    }

    /**
     * Resolves entered text against the options that getOptionsFor returns for the dependent
     * choice. The null slots that getOptionsFor leaves are skipped, and a missing option list or
     * no match gives null.
     */
    @Override
	public String getMappedValue(String enteredValue, String povtdl)
    {
        String[] keyValue = getOptionsFor(povtdl);
        if (keyValue == null || ArrayUtils2.isEmpty(keyValue)) return null;

        for (String keyValuePair : keyValue)
        {
            if (keyValuePair != null && keyValuePair.contains(enteredValue))
            {
                return getDescription(keyValuePair);
            }
        }
        return null;
    }
}
