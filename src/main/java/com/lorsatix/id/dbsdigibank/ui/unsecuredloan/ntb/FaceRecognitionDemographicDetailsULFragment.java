/*
 * Lets the user fill in or correct the province, city and birthplace of eKTP OCR data, then sends
 * a demographic validation request and polls the application status until it can route the user.
 * setUpFragmentUI prefills the fields from OCR data stored in preferences and shows only the
 * fields the OCR warned about. Picker dialogs return choices through onActivityResult with request
 * codes 0 (province), 1 (city) and 2 (birthplace), and those choices are stored in the selected*
 * fields. onClickContinue validates and sends the request. A success in onDemogValidated starts a
 * Handler-driven poll, and onApplicationsLoaded either navigates, shows an error or schedules
 * another poll through retryOrNavigate.
 */
package com.lorsatix.id.dbsdigibank.ui.unsecuredloan.ntb;

import com.lorsatix.LoanFormUtils;

import com.lorsatix.DigibankUtils;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnFocusChange;

import com.lorsatix.AnalyticsTracker;
import com.lorsatix.AppLifecycleListener;
import com.lorsatix.EktpDataParcelable;
import com.lorsatix.FaceRecognitionPresenter;
import com.lorsatix.FaceVerificationPresenter;
import com.lorsatix.IdCardInfo;
import com.lorsatix.OnboardingOcrView;
import com.lorsatix.StringUtils2;
import com.lorsatix.fd_create.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextInputLayout;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.LoadDashboardPresenter;
import com.lorsatix.id.dbsdigibank.ui.onboarding.companydetails.SelectItemFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.facerecognition.model.DemographicVerificationResponse;
import com.lorsatix.id.dbsdigibank.ui.onboarding.facerecognition.model.FaceRecognitionBirthCityListResponse;
import com.lorsatix.id.dbsdigibank.ui.onboarding.facerecognition.model.FaceRecognitionEligibleCheckResponse;
import com.lorsatix.id.dbsdigibank.ui.onboarding.facerecognition.model.FaceRecognitionImageDetailsResponse;
import com.lorsatix.id.dbsdigibank.ui.onboarding.facerecognition.model.FaceRecognitionProvinceResponse;
import com.lorsatix.id.dbsdigibank.ui.onboarding.ocr.EKTPOCRDataResponse;
import com.lorsatix.id.dbsdigibank.ui.onboarding.server_based_ocr.OnboardingApplicationsResponse;
import com.lorsatix.id.dbsdigibank.ui.onboarding.server_based_ocr.ULDemogValidationRequest;
import com.lorsatix.id.dbsdigibank.ui.onboarding.server_based_ocr.ULDemogValidationResponse;
import com.lorsatix.id.dbsdigibank.ui.onboarding.server_based_ocr.ULFROOCRBaseResponse;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.etb.LoanProgressFragment;

import java.util.List;

import javax.inject.Inject;

public class FaceRecognitionDemographicDetailsULFragment extends AppBaseFragment<FaceRecognitionPresenter> implements OnboardingOcrView, AppLifecycleListener {

    @BindView(com.lorsatix.digiprime_extn.R.id.btn_back)
    ImageView btn_back;
    @Inject
    LoadDashboardPresenter loadDashboardHelper;
    @Inject
    FaceVerificationPresenter presenter77;
    @BindView(com.lorsatix.digiprime_extn.R.id.mCity)
    DBSTextInputLayout mCity;
    @BindView(com.lorsatix.digiprime_extn.R.id.mPlaceOfBirth)
    DBSTextInputLayout mPlaceOfBirth;
    @BindView(com.lorsatix.digiprime_extn.R.id.mProvince)
    DBSTextInputLayout mProvince;
    FaceRecognitionProvinceResponse provinceResponse;
    FaceRecognitionBirthCityListResponse birthCityResponse;
    /**
     * provinceSelection keeps the raw picked province item. The selected* fields keep the values
     * sent in buildDemogCustomerData, set either from OCR in prefillFromOcr or from a picker in
     * onActivityResult.
     */
    private String provinceSelection, selectedCity, selectedProvince, selectedBirthCity;
    /**
     * City choices for the current province. They are computed lazily in doCitySelection and
     * recomputed whenever a province is picked.
     */
    private String[] cityOptions;
    private String selectedTitle;
    boolean selectionPending;

    /**
     * Created with the no-argument constructor, so it posts to the looper of the thread that
     * builds the fragment. onDestroy removes pending polls.
     */
    private final Handler handler = new Handler();
    /**
     * Each run issues one status fetch. The answer arrives in onApplicationsLoaded, which decides
     * whether to post this runnable again.
     */
    private final Runnable pollRunnable = () -> {
        requestEktpStatus();
    };
    /**
     * Counts status polls that did not settle the flow. retryOrNavigate caps it at 10.
     */
    private int retryCount = 0;


    /**
     * The channel is "LOAN-NTB" when the IS_NTB_FLOW preference is true and "LOAN-ETB" otherwise.
     * getArguments() must be non-null here, and a missing LIVENESS_SDK_VERSION falls back to an
     * empty string. The result comes back in onDemogValidated.
     */
    private void sendDemogValidation() {
        ULDemogValidationRequest request = new ULDemogValidationRequest();
        request.setApplicationId(LoanFormUtils.getLoanRefNumber2(preferences2));
        request.setEvent("demogAdditionalValidation");
        request.setScreenName("EKTP Demog Data correction");
        request.setCustomerData(buildDemogCustomerData());
        presenter77.requestDemogValidation(
                preferences2.getBoolean("IS_NTB_FLOW", false)?"LOAN-NTB":"LOAN-ETB",
                getArguments().getString("LIVENESS_SDK_VERSION", ""), request, DigibankUtils.isUlAdditionalInfoEnabled());
    }

    /**
     * Matches by view id rather than by reference. It also requires the target to be VISIBLE, so a
     * hidden field never counts as the layout being checked.
     */
    private boolean isSameVisibleLayout(DBSTextInputLayout source, DBSTextInputLayout target) {
        return (source != null && target != null && source.getId() == target.getId()
                && target.getVisibility() == View.VISIBLE);
    }

    /**
     * With a null layout, all three fields are checked (the Continue path). With a specific
     * layout, only that field is checked, and only if it is visible (the focus-loss path). For
     * example, losing focus on a hidden mCity checks nothing and returns true. Empty visible
     * fields get their error shown as a side effect.
     */
    private boolean validateFields(DBSTextInputLayout layout) {

        boolean formValid = true;

        if (isSameVisibleLayout(layout, mProvince)) {
            formValid = validateLayoutNotEmpty(mProvince);
        } else if (layout == null && !validateLayoutNotEmpty(mProvince)) {
            formValid = false;
        }

        if (isSameVisibleLayout(layout, mCity)) {
            if (!validateLayoutNotEmpty(mCity)) {
                formValid = false;
            }
        } else if (layout == null && !validateLayoutNotEmpty(mCity)) {
            formValid = false;
        }

        if (isSameVisibleLayout(layout, mPlaceOfBirth)) {
            if (!validateLayoutNotEmpty(mPlaceOfBirth)) {
                formValid = false;
            }
        } else if (layout == null && !validateLayoutNotEmpty(mPlaceOfBirth)) {
            formValid = false;
        }

        return formValid;
    }

    private void requestEktpStatus() {
        presenter77.fetchOnboardingApplications(LoanFormUtils.getLoanRefNumber2(preferences2));
    }

    /**
     * APPROVED or SUBMITTED marks the screening as passed and leaves at once. BIOCOMPLETED is
     * routed by the screening result: SAN, PEP or BOTH block the user, PEND goes to progress, PASS
     * or a null result polls again, and any other value shows a generic error. All other statuses
     * simply poll again.
     */
    @Override
    public void onApplicationsLoaded(OnboardingApplicationsResponse response) {
        if ("APPROVED".equalsIgnoreCase(response.getAppStatus())
                || "SUBMITTED".equalsIgnoreCase(response.getAppStatus())) {
            preferences2.putData("IS_UL_FRO_EWSS_PASS", true);
            navigateToLoanProgress();
        }  else if ("BIOCOMPLETED".equalsIgnoreCase(response.getAppStatus())) {

            if (response.getEwssResult() != null) {
                switch (response.getEwssResult()) {
                    case "SAN":
                    case "PEP":
                    case "BOTH":
                        showEwssBlockedError();
                        break;
                    case "PEND":
                        navigateToLoanProgress();
                        break;
                    case "PASS":
                        retryOrNavigate();
                        break;
                    default:
                        showGenericError();
                        break;
                }
            } else {
                retryOrNavigate();
            }
        } else {
            retryOrNavigate();
        }
    }

    @Override
    public void onDemogValidated(ULDemogValidationResponse response) {
        switch (response.getCode()) {
            case "200":
                // After passing demog validation => success!
                if (response.getCustomerData().getEktpData().getOcrFroStatus().equals("FRO_DEMOG_COMPLETED")) {
                    startPolling();
                }else{
                    showGenericError();
                }
                break;
            case "OBULORDS0002":
                showDuplicateError();
                break;

            default:
                showGenericError();
        }
    }


    /**
     * Clears the background and called-once flags and forces IS_NTB_FLOW to true before replacing
     * the content frame with the progress screen.
     */
    private void navigateToLoanProgress() {
        preferences2.putData("IN_BACKGROUND", false);
        preferences2.putData("CALLED_ONCE", false);
        preferences2.putData("IS_NTB_FLOW", true);
        Bundle bundle = new Bundle();
        bundle.putBoolean("IS_CLOSE",true);
        bundle.putString("title", "NTB");
        bundle.putString("flow", "digisavings success fro");
        replaceFragmentInternal(R.id.content_frame, LoanProgressFragment.newInstance(bundle), getFragmentManagerSafe(), true, false);
    }








    @Override
    public void onEligibilityChecked(FaceRecognitionEligibleCheckResponse response) {
    }

    @Override
    public void onDemographicVerified(DemographicVerificationResponse response) {

    }

    @Override
    public void onFrOcrResult(ULFROOCRBaseResponse response) {

    }

    @Override
    public void onUlOcrResult(ULFROOCRBaseResponse response) {

    }

    @Override
    public void onImageDetailsLoaded(FaceRecognitionImageDetailsResponse response) {

    }

    @Override
    public void onWarning(String s) {

    }

    @Override
    public void onInfo(String s) {

    }

    /**
     * The only presenter callback here with a visible reaction. The other empty overrides ignore
     * their events.
     */
    @Override
    public void onRetryRequired(String s) {
        showGenericError();
    }

    @Override
    public void onRequestFailed(String s) {

    }

    @Override
    public void showErrorMessage(String s) {

    }

    @Override
    public void appInBackground() {

    }

    @Override
    public void appInForeground() {

    }

    public static FaceRecognitionDemographicDetailsULFragment newInstance(Bundle bundle) {
        FaceRecognitionDemographicDetailsULFragment fragment = new FaceRecognitionDemographicDetailsULFragment();
        fragment.setArguments((bundle));
        return fragment;
    }

    /**
     * Needs UL_ADDITIONAL_INFO_BUNDLE in preferences to hold an EKTPOCRDataResponse. Most identity
     * fields are copied from that OCR result. Birth city, province and city instead come from the
     * selected* fields, which may still be null if neither OCR nor a picker set them. Expiry and
     * both date formats are fixed values.
     */
    private EktpDataParcelable buildDemogCustomerData() {
        IdCardInfo idCardInfo = new IdCardInfo();
        EktpDataParcelable ektpData = new EktpDataParcelable();
        EKTPOCRDataResponse response = (EKTPOCRDataResponse) preferences2.getData("UL_ADDITIONAL_INFO_BUNDLE");
        idCardInfo.setFullName(response.getName());
        idCardInfo.setReligion(response.getReligion());
        idCardInfo.setBloodGroup(response.getBloodType());
        idCardInfo.setDob(response.getBirthDate());
        idCardInfo.setAddress(response.getAddress());
        idCardInfo.setGender(response.getGender());
        idCardInfo.setNik(response.getNik());
        idCardInfo.setMaritalStatus(response.getMaritalStatus());
        idCardInfo.setOccupation(response.getOccupation());
        idCardInfo.setBirthCity(selectedBirthCity);
        idCardInfo.setProvince(selectedProvince);
        idCardInfo.setCity(selectedCity);
        idCardInfo.setExpiryDate("SEUMUR HIDUP");
        idCardInfo.setExpiryDateFormat("dd-MM-yyyy");
        idCardInfo.setDobFormat("dd-MM-yyyy");
        idCardInfo.setDistrict(response.getKecamatan());
        idCardInfo.setSubDistrict(response.getKelurahan());
        idCardInfo.setCitizenShip(response.getNationality());
        idCardInfo.setRtrw(response.getRtRw());
        idCardInfo.setPostalCode(response.getPostalCode());
        ektpData.setEktpData(idCardInfo);
        return (ektpData);
    }

    /**
     * Does nothing unless the warnings list is non-empty, so with no warnings the layouts keep
     * their default visibility and the selected* fields stay unset. For each field, a matching
     * warning reveals the layout for user input. Otherwise the OCR value is stored and shown. For
     * example, warnings ["city"] shows only mCity and prefills province and birthplace.
     */
    private void prefillFromOcr(EKTPOCRDataResponse response) {
        if (response.getWarnings() != null && !response.getWarnings().isEmpty()) {
            List<String> warnings = response.getWarnings();
            if (warnings.contains("province")) {
                mProvince.setVisibility(View.VISIBLE);
            } else {
                selectedProvince = response.getProvince();
                setLayoutText(mProvince, selectedProvince);
            }
            if (warnings.contains("city")) {
                mCity.setVisibility(View.VISIBLE);
            } else {
                selectedCity = response.getCity();
                setLayoutText(mCity, selectedCity);
            }
            if (warnings.contains("placeOfBirth")) {
                mPlaceOfBirth.setVisibility(View.VISIBLE);
            } else {
                selectedBirthCity = response.getBirthPlace();
                setLayoutText(mPlaceOfBirth, selectedBirthCity);
            }
        }
    }

    /**
     * Writes title, ETB flag, items and the "others" label into the caller's bundle. The request
     * code lets onActivityResult tell which field the result belongs to.
     */
    private void showSelectItemDialog(@NonNull Bundle bundle, String title, String others, boolean isETBFlow, String[] itemsList, int targetRequestCode) {
        SelectItemFragment selectItemFragment = SelectItemFragment.newInstance();
        bundle.putString("title", title);
        bundle.putBoolean("ETBFlow", isETBFlow);
        bundle.putStringArray("itemsList", itemsList);
        bundle.putString("others", others);
        selectItemFragment.setArguments(bundle);
        selectItemFragment.setTargetFragment(this, targetRequestCode);
        selectItemFragment.show(getFragmentManagerSafe(), selectItemFragment.getClass().getSimpleName());
    }

    /**
     * Cancels any countdown before showing the dialog.
     */
    private void showGenericError() {
        cancelCountdown();
        String title = getString(R.string.generic_error_title);
        String message = getString(2131889471);
        showDialog(title, message, getString(2131890153), 15);
    }

    private void showEwssBlockedError() {
        trackPage(getString(2131886978));
        // StringUtils2.repeat(2, "%s") builds a two-placeholder format, so this joins the screen
        // name and the tracking text with no separator.
        trackCustomScreen(String.format(StringUtils2.repeat(2, "%s"), getScreenName(), getString(2131889396)));
        trackAdobeAnalytic(getTrackingId());
        String title = getString(2131892821);
        String message = getString(2131892822);
        String desc = getString(2131887557);
        showWhiteThemeErrorWithTracking(title,message,null,null,23,getString(2131886976),getString(2131886308),desc,getTrackingTitle(),getTrackingTitle());
    }

    private void showDuplicateError() {
        cancelCountdown();
        String title = getString(2131892826);
        String message = getString(2131892797);
        showDialog(title, message, getString(2131891811), 1);
    }

    /**
     * text must not be null, because its length puts the cursor at the end. Any previous error is
     * cleared.
     */
    private void setLayoutText(DBSTextInputLayout layout, String text) {
        layout.setText(text);
        layout.setErrorEnabled(false);
        layout.setSelection(text.length());
    }

    /**
     * Clears the error first, so a field that has become valid loses its old message. Hidden
     * layouts always pass.
     */
    private boolean validateLayoutNotEmpty(DBSTextInputLayout layout) {
        boolean isValid = true;
        layout.setErrorEnabled(false);
        if (layout.getVisibility() == View.VISIBLE && StringUtils2.isEmptyOrNull(layout.getText().toString())) {
            layout.setError(getString(2131893584));
            isValid = false;
        }
        return (isValid);
    }

    @OnClick
    public void doBirthPlaceSelection() {
        selectedTitle = getString(2131891192);
        presenter77.fetchBirthCityList();
    }

    @OnClick
    public void doCitySelection() {
        selectedTitle = getString(2131888523);
        selectionPending = false;
        // Options are built only when missing. The typed province text is used, with
        // selectedProvince as a fallback when the field is empty. Picking a province in
        // onActivityResult replaces them.
        if (cityOptions == null || cityOptions.length == 0) {
            cityOptions = presenter77.getCitiesForState(provinceResponse, StringUtils2.isEmptyOrNull(mProvince.getText().toString()) ? selectedProvince : mProvince.getText().toString());
        }

        showSelectItemDialog(buildSelectItemArgs(getString(2131890124), mCity.getText().toString()),
                getString(2131890124),
                getString(2131886536),
                true, cityOptions, 1);
    }

    @OnFocusChange
    public void doFocusChangeAction(View view, boolean hasFocus) {
        DBSTextInputLayout layout = (DBSTextInputLayout) view;
        if (!hasFocus) {
            validateFields(layout);
        } else {
            selectionPending = true;
            layout.setErrorEnabled(false);
        }
    }

    @OnClick
    public void doProvinceSelection()  {
        selectedTitle = getString(2131888888);
        selectionPending = false;
        if (provinceResponse != null && provinceResponse.getCitytoStateDtls().size() > 0) {
            showSelectItemDialog(buildSelectItemArgs(getString(2131890125), mProvince.getText().toString()), getString(2131890125), getString(2131886536),
                    true, presenter77.getStateNames(provinceResponse.getCitytoStateDtls()), 0);
        }
    }

    @Override
    public String getPageType() {
        String screenName = null;
        if (getArguments() != null) {
            screenName = getArguments().getString("others");
            if (screenName == null) {
                screenName = getArguments().getString("title");
            }
        }
        return screenName;
    }


    /**
     * The first status check runs 10 seconds after demographic validation succeeds. Later checks
     * are spaced by retryOrNavigate.
     */
    public void startPolling() {
        handler.postDelayed(pollRunnable, 10 * 1000);
        showProgress("");
    }

    /**
     * The counter rises before the check. Calls 1 to 10 post another poll after 5 seconds, and the
     * 11th navigates to progress regardless. With the first 10-second wait, that is at most about
     * 60 seconds of polling.
     */
    public void retryOrNavigate() {
        retryCount++;

        if (retryCount <= 10) {
            handler.postDelayed(pollRunnable, 5000L);
            showProgress("");
        } else {
            navigateToLoanProgress();
        }
    }

    @Override
    public int layoutId() {
        return 2131559134;
    }

    /**
     * Provinces are only stored for later pickers. Birth cities arrive as one '|'-separated
     * string, for example "A|B" becomes ["A", "B"], and open a searchable picker at once with
     * request code 2.
     */
    @Override
    public void onData(Object data) {
        if (data instanceof FaceRecognitionProvinceResponse) {
            provinceResponse = (FaceRecognitionProvinceResponse) data;
        } else if (data instanceof FaceRecognitionBirthCityListResponse) {
            birthCityResponse = (FaceRecognitionBirthCityListResponse) data;
            String[] cities = birthCityResponse.getCities().split("\\|");
            SelectItemFragment selectItemFragment = SelectItemFragment.newInstance();
            Bundle bundle = new Bundle();
            bundle.putStringArray("itemsList", cities);
            bundle.putString("title", getString(2131888240));
            bundle.putString("hint", getString(2131892222));
            bundle.putBoolean("searchable", true);
            bundle.putString("text", mPlaceOfBirth.getText().toString());
            selectItemFragment.setArguments(bundle);
            selectItemFragment.setTargetFragment(this, 2);
            selectItemFragment.show(getFragmentManagerSafe(), selectItemFragment.getClass().getSimpleName());
        }
    }

    @OnClick
    public void onClickContinue() {
        hideKeyboard(getView().getRootView().getWindowToken());
        trackEvents(getString(2131887083), "button click", getString(2131886452));
        trackButtonClick(String.format(StringUtils2.repeat(Integer.parseInt("3"), "%s"), getString(2131887083), "_", getString(2131886452)));
        if (validateFields(null)) {
            sendDemogValidation();
        }

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pans the window for the keyboard while this screen is active. onDestroy switches back to
        // resize.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setPresenters(loadDashboardHelper);
    }

    @Override
    public void onDestroy() {
        // Removing the pending poll first stops a scheduled status check from firing after the
        // fragment is gone.
        handler.removeCallbacks(pollRunnable);
        super.onDestroy();
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }


    @Override
    public void onLaunchKasisto() {
        trackEvents(getString(2131887083), "button click", getString(2131886310));
        trackButtonClick(String.format(StringUtils2.repeat(Integer.parseInt("3"), "%s"), getString(2131887083), "_", getString(2131886310)));
        super.onLaunchKasisto();
    }


    public Bundle buildSelectItemArgs(String title, String searchText) {
        Bundle bundle = new Bundle();
        bundle.putString("hint", title);
        bundle.putBoolean("searchable", true);
        bundle.putString("text", searchText);
        return bundle;
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle bundle, @NonNull View fragmentView) {
        showEventDialog(this);
        btn_back.setImageResource(dbs.android.ut_purchase_extn.R.drawable.ic_action_close);
        trackAdobeAnalytic(getString(2131887083));
        trackScreenView(getString(2131887083));
        if(getArguments() != null
                && preferences2.getData("UL_ADDITIONAL_INFO_BUNDLE")!=null){
            // Prefills only when arguments exist and OCR data was stored. The province fetch
            // follows so that the province and city pickers have data.
            prefillFromOcr((EKTPOCRDataResponse)preferences2.getData("UL_ADDITIONAL_INFO_BUNDLE"));
        }
        presenter77.fetchProvinces();
    }

    @Override
    public void doBackButtonAction() {
        trackEvents(getString(2131887083), "button click", getString(2131886447));
        trackButtonClick(String.format(StringUtils2.repeat(Integer.parseInt("3"), "%s"), getString(2131887083), "_", getString(2131886447)));
        showBottomSheetOptions();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Ignores cancelled results and results without selectedItem. The request code matches the
        // one each picker was opened with.
        if (resultCode == Activity.RESULT_OK && data.hasExtra("selectedItem")) {
            String selectedItem = data.getStringExtra("selectedItem");
            Bundle extras = data.getExtras();
            if (extras != null && selectedItem != null) {
                switch (requestCode) {
                    case 0:
                        provinceSelection = selectedItem;
                        // The province shown and sent has its tilde prefix stripped. City options
                        // are looked up with the raw provinceSelection.
                        selectedProvince = DigibankUtils.stripTildePrefix(selectedItem);
                        setLayoutText(mProvince, selectedProvince);

                        cityOptions = presenter77.getCitiesForState(provinceResponse, provinceSelection);
                        // Clears the city text so a city from the previously chosen province is
                        // not kept, but selectedCity is left as it was.
                        mCity.setText("");
                        break;
                    case 1:
                        selectedCity = DigibankUtils.stripTildePrefix(selectedItem);
                        setLayoutText(mCity, selectedCity);
                        break;
                    case 2:
                        // Birthplace items are stored as picked, with no prefix stripping.
                        selectedBirthCity = selectedItem;
                        setLayoutText(mPlaceOfBirth, selectedItem);
                        break;
                }
            }
        }
    }
}
