/*
 * Collects province, city and place of birth during face-recognition onboarding, then submits them
 * in a composite request through the face verification presenter. Setup shows each input only when
 * its launch argument is empty, and starts a province fetch whose reply arrives in onData. Each
 * picker is a SelectItemFragment that targets this fragment with request code 0 (province), 1
 * (city) or 2 (birth city), and onActivityResult writes the choice back into the matching field
 * and cached value. On continue, the visible fields are validated and a blank field falls back to
 * its argument value. A BaseResponse reply then replaces this screen with the mock-up fragment.
 */
package com.lorsatix.id.dbsdigibank.ui.onboarding.facerecognition;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnFocusChange;

import com.lorsatix.AnalyticsEvent;
import com.lorsatix.AnalyticsTracker;
import com.lorsatix.AppLifecycleListener;
import com.lorsatix.FaceRecognitionPresenter;
import com.lorsatix.FaceVerificationPresenter;
import com.lorsatix.OnboardingOcrView;
import com.lorsatix.StringUtils2;
import com.lorsatix.StringUtils;
import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.id.dbsdigibank.ui.authentication.login.LoginResponse;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextInputLayout;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.LoadDashboardPresenter;
import com.lorsatix.id.dbsdigibank.ui.onboarding.companydetails.SelectItemFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.debitcard.RequestDebitCardActivity;
import com.lorsatix.id.dbsdigibank.ui.onboarding.facerecognition.model.DemographicVerificationResponse;
import com.lorsatix.id.dbsdigibank.ui.onboarding.facerecognition.model.FaceBioeKYCIWFCompositeRequest;
import com.lorsatix.id.dbsdigibank.ui.onboarding.facerecognition.model.FaceRecognitionBirthCityListResponse;
import com.lorsatix.id.dbsdigibank.ui.onboarding.facerecognition.model.FaceRecognitionEligibleCheckResponse;
import com.lorsatix.id.dbsdigibank.ui.onboarding.facerecognition.model.FaceRecognitionImageDetailsResponse;
import com.lorsatix.id.dbsdigibank.ui.onboarding.facerecognition.model.FaceRecognitionProvinceResponse;
import com.lorsatix.id.dbsdigibank.ui.onboarding.server_based_ocr.OnboardingApplicationsResponse;
import com.lorsatix.id.dbsdigibank.ui.onboarding.server_based_ocr.ULDemogValidationResponse;
import com.lorsatix.id.dbsdigibank.ui.onboarding.server_based_ocr.ULFROOCRBaseResponse;

import javax.inject.Inject;

/**
 * Serves both as the OCR view for presenter callbacks, many of which are left empty here, and as
 * an app lifecycle listener that reports background and foreground analytics.
 */
public class FaceRecognitionDemographicDetailsFragment extends AppBaseFragment<FaceRecognitionPresenter> implements OnboardingOcrView, AppLifecycleListener {

    @BindView(2131362923)
    DBSTextInputLayout mProvince;

    @BindView(2131362922)
    DBSTextInputLayout mCity;

    @BindView(2131362924)
    DBSTextInputLayout mPlaceOfBirth;

    @BindView(com.lorsatix.digiprime_extn.R.id.btn_back)
    ImageView btn_back;

    @Inject
    FaceVerificationPresenter faceVerificationPresenter;

    @Inject
    LoadDashboardPresenter loadDashboardHelper;

    /**
     * Null until the province fetch reports back through onData, and doProvinceSelection ignores
     * clicks until then.
     */
    FaceRecognitionProvinceResponse provinceResponse;

    private String city;
    /**
     * Cities of the chosen province. A province pick recomputes it, and doCitySelection fills it
     * on demand when it is null or empty.
     */
    private String[] cityList;
    /**
     * Holds the province as shown to the user, after stripTildePrefix, while selectedProvince
     * keeps the raw picker value for the city lookup.
     */
    private String province;
    private String birthCity;
    private boolean isResumeFlow;
    /**
     * Title of the last picker opened, reported as the form field in background and foreground
     * analytics; null until a picker is opened.
     */
    private String currentSelectionTitle;
    private String selectedProvince;
    /**
     * Set true when an input gains focus and false when the province or city picker opens.
     */
    boolean isFieldFocused;

    /**
     * The bundle may carry CITY, PROVINSI, BIRTHCITY and RESUME, read in setUpFragmentUI, and
     * "others" or "title", read by getPageType.
     */
    public static FaceRecognitionDemographicDetailsFragment newInstance(Bundle bundle) {
        FaceRecognitionDemographicDetailsFragment fragment = new FaceRecognitionDemographicDetailsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int layoutId() {
        return 2131558946;
    }

    @Override
    public void doBackButtonAction() {
        // The click is logged only in the face-recognition flow, but the bottom sheet is shown in
        // every case.
        if (preferences2.getBoolean("FLOW_TYPE_FACERECOGNITION", false)) {
            trackEvents(getScreenName(), "button click", getString(2131886753));
        }
        showBottomSheetOptions();
    }

    @Override
    public String getPageType() {
        // Prefers the "others" argument and falls back to "title". Without arguments the result is
        // null.
        if (null != getArguments()) {
            String customKeyList = getArguments().getString("others");
            return null != customKeyList ? customKeyList :
                    getArguments().getString("title");
        }
        return null;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pan mode stops the keyboard from resizing the form. onDestroy restores resize mode, so
        // the two calls must stay paired.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setPresenters(loadDashboardHelper);
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle savedInstanceState, @NonNull View parent) {
        showEventDialog(this);
        btn_back.setImageResource(dbs.android.ut_purchase_extn.R.drawable.ic_action_close);
        // Missing keys default to empty strings, so the isEmpty checks treat them as absent. Only
        // empty values make a field visible, and validation skips hidden fields, so pre-supplied
        // values need no input.
        if (null != getArguments()) {
            city = getArguments().getString("CITY", "");
            province = getArguments().getString("PROVINSI", "");
            birthCity = getArguments().getString("BIRTHCITY", "");
            isResumeFlow = getArguments().getBoolean("RESUME", false);
            if (StringUtils2.isEmpty(city)) {
                mCity.setVisibility(View.VISIBLE);
            }
            if (StringUtils2.isEmpty(province)) {
                mProvince.setVisibility(View.VISIBLE);
            }
            if (StringUtils2.isEmpty(birthCity)) {
                mPlaceOfBirth.setVisibility(View.VISIBLE);
            }
        }
        // The reply is stored by onData; the province picker stays inert until it arrives.
        faceVerificationPresenter.fetchProvinces();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            if (data.hasExtra("selectedItem")) {
                String newStr = data.getStringExtra("selectedItem");
                if (data.getExtras() != null && newStr != null) {
                    // These cases match the request codes given to the dialogs: 0 for province, 1
                    // for city, 2 for birth city.
                    switch (requestCode) {
                        case 0:
                            // A new province makes the old city invalid, so the city list is
                            // rebuilt from the raw value and the city field is cleared.
                            selectedProvince = newStr;
                            province = AnalyticsTracker.stripTildePrefix(newStr);
                            setLayoutText(mProvince, province);
                            cityList = faceVerificationPresenter.getCitiesForState(provinceResponse, selectedProvince);
                            mCity.setText("");
                            break;
                        case 1:
                            city = AnalyticsTracker.stripTildePrefix(newStr);
                            setLayoutText(mCity, city);
                            break;
                        case 2:
                            // The birth city is kept exactly as the picker returned it, without
                            // the prefix stripping applied to province and city.
                            birthCity = newStr;
                            setLayoutText(mPlaceOfBirth, birthCity);
                            break;
                    }
                }
            }
        }
    }

    /**
     * Clears any earlier error and puts the cursor after the text. The text must be non-null
     * because its length is read.
     */
    private void setLayoutText(DBSTextInputLayout layout, String text) {
        layout.setText(text);
        layout.setErrorEnabled(false);
        layout.setSelection(text.length());
    }

    @OnClick(2131362922)
    public void doCitySelection() {
        currentSelectionTitle = getString(2131888523);
        isFieldFocused = false;
        /*if the cityList parameter is null or empty. fetch the list from FaceRecognitionProvinceResponse*/
        if (cityList == null || cityList.length == 0) {
            // When the province field is blank, for example when PROVINSI was supplied and the
            // field stayed hidden, the lookup uses the province argument instead.
            cityList = faceVerificationPresenter.getCitiesForState(provinceResponse, StringUtils.isEmptyOrNull(mProvince.getText().toString())
                    ? province : mProvince.getText().toString());
        }
        // Request code 1 routes the pick to the city case in onActivityResult.
        showSelectItemDialog(buildSelectItemBundle(getString(2131890122), mCity.getText().toString()),
                getString(2131890122), getString(2131886536), true,
                cityList, 1);
    }

    @OnClick(2131362923)
    public void doProvinceSelection() {
        currentSelectionTitle = getString(2131888888);
        isFieldFocused = false;
        // The picker opens only when the province list has loaded and is non-empty. Otherwise the
        // click does nothing.
        if (null != provinceResponse && provinceResponse.getCitytoStateDtls().size() > 0) {
            showSelectItemDialog(buildSelectItemBundle(getString(2131890122), mProvince.getText().toString()),
                    getString(2131890122), getString(2131886536), true,
                    faceVerificationPresenter.getStateNames(provinceResponse.getCitytoStateDtls()), 0);
        }
    }

    @OnClick(2131362924)
    public void doBirthPlaceSelection() {
        currentSelectionTitle = getString(2131891192);
        // The list is fetched on every click. The dialog itself is opened from onData when the
        // FaceRecognitionBirthCityListResponse arrives.
        faceVerificationPresenter.fetchBirthCityList();
    }

    @OnClick(com.lorsatix.digiprime_extn.R.id.btn_next)
    public void onClickContinue() {
        hideKeyboard(getView().getRootView().getWindowToken());
        trackEvents(getScreenName(), "button click", getString(2131887060));
        // Passing null validates every visible field and marks each empty one, not only the first.
        if (validateFields(null)) {
            // A blank field falls back to its argument. For example, CITY "Bandung" with a hidden,
            // empty city field gives cityStr "Bandung".
            String cityStr = StringUtils.isEmptyOrNull(mCity.getText().toString()) ? city : mCity.getText().toString();
            String proCinceStr = StringUtils.isEmptyOrNull(mProvince.getText().toString()) ? province : mProvince.getText().toString();
            String birthCityStr = StringUtils.isEmptyOrNull(mPlaceOfBirth.getText().toString()) ? birthCity : mPlaceOfBirth.getText().toString();
            faceVerificationPresenter.logFb07Event(cityStr, proCinceStr, birthCityStr);
            // The resume flag from the arguments and a fixed true are passed into the request. The
            // submit reply comes back to onData as a BaseResponse.
            FaceBioeKYCIWFCompositeRequest request = faceVerificationPresenter.buildCompositeRequest(isResumeFlow, true,cityStr, proCinceStr, birthCityStr);
            faceVerificationPresenter.submitFaceBioeKyc(request);
        }
    }

    @OnFocusChange({2131362922, 2131362923, 2131362924})
    public void doFocusChangeAction(View view, boolean hasFocus) {
        // The cast holds because the focus handler is bound only to the three input layouts.
        DBSTextInputLayout textInputLayout = (DBSTextInputLayout) view;
        if (!hasFocus) {
            validateFields(textInputLayout);
        } else {
            isFieldFocused = true;
            textInputLayout.setErrorEnabled(false);
        }
    }

    // Validates only the given field, or every field when null is passed.
    private boolean validateFields(DBSTextInputLayout textInputLayout) {
        // Each block validates its layout when it is the passed layout and visible, or validates
        // it unconditionally when null is passed. A passed layout that is hidden is skipped, so
        // the result stays true.
        boolean valid = true;
        if (isSameVisibleLayout(textInputLayout, mProvince)) {
            valid = validateLayout(mProvince);
        } else if (null == textInputLayout) {
            if (!validateLayout(mProvince)) {
                valid = false;
            }
        }
        if (isSameVisibleLayout(textInputLayout, mCity)) {
            if (!validateLayout(mCity)) {
                valid = false;
            }
        } else if (null == textInputLayout) {
            if (!validateLayout(mCity)) {
                valid = false;
            }
        }

        if (isSameVisibleLayout(textInputLayout, mPlaceOfBirth)) {
            if (!validateLayout(mPlaceOfBirth)) {
                valid = false;
            }
        } else if (null == textInputLayout) {
            if (!validateLayout(mPlaceOfBirth)) {
                valid = false;
            }
        }

        return valid;
    }

    /**
     * Layouts are matched by view id. The result is false if either is null or the layout is not
     * visible.
     */
    private boolean isSameVisibleLayout(DBSTextInputLayout textInputLayout, DBSTextInputLayout layout) {
        return null != textInputLayout && null != layout && textInputLayout.getId() == layout.getId()
                && layout.getVisibility() == View.VISIBLE;
    }


    /**
     * The old error is cleared first, so a now-valid field loses its message. Hidden layouts
     * always pass.
     */
    private boolean validateLayout(DBSTextInputLayout inputLayout) {
        inputLayout.setErrorEnabled(false);
        if (inputLayout.getVisibility() == View.VISIBLE && StringUtils.isEmptyOrNull(inputLayout.getText().toString())) {
            inputLayout.setError(getString(2131893584));
            return false;
        }
        return true;
    }

    public Bundle buildSelectItemBundle(String hint, String value) {
        Bundle bundle = new Bundle();
        bundle.putString("hint", hint);
        bundle.putBoolean("searchable", true);
        bundle.putString("text", value);
        return bundle;
    }

    /**
     * Adds its keys to the caller's bundle before attaching it. The target fragment and request
     * code send the chosen item back to onActivityResult.
     */
    private void showSelectItemDialog(@NonNull Bundle bundle, String title, String others,
                                      boolean etbFlow, String[] itemsList, int targetRequestCode) {
        SelectItemFragment selectItemFragment = SelectItemFragment.newInstance();
        bundle.putString("title", title);
        bundle.putBoolean("ETBFlow", etbFlow);
        bundle.putStringArray("itemsList", itemsList);
        bundle.putString("others", others);
        selectItemFragment.setArguments(bundle);
        selectItemFragment.setTargetFragment(this, targetRequestCode);
        selectItemFragment.show(getFragmentManagerSafe(), selectItemFragment.getClass().getSimpleName());
    }

    @Override
    public void onLaunchKasisto() {
        // The close click is tracked only in the face-recognition flow, and the base launch
        // happens regardless.
        if (preferences2.getBoolean("FLOW_TYPE_FACERECOGNITION", false)) {
            trackEvents(getScreenName(), "button click", getString(2131886754));
        }
        super.onLaunchKasisto();
    }

    @Override
    public void onEligibilityChecked(FaceRecognitionEligibleCheckResponse response) {

    }

    /**
     * BaseResponse is tested last, so any type above that is also a BaseResponse goes to its own
     * branch first.
     */
    @Override
    public void onData(Object data) {
        if (data instanceof FaceRecognitionProvinceResponse) {
            provinceResponse = (FaceRecognitionProvinceResponse) data;
        } else if (data instanceof LoginResponse) {
            LoginResponse loginResponse = (LoginResponse) data;
            String customerEntityType = ((LoginResponse) data).getCustEntityType();
            String customerType = ((LoginResponse) data).getCustType();
            // A PROSPECT of type "R" gets a status dialog. A CUSTOMER flagged for a debit-card
            // request goes to RequestDebitCardActivity. Any other combination does nothing. The
            // entity and customer types must be non-null here.
            if (customerEntityType.equals("PROSPECT") && customerType.equals("R")) {
                showCustomerStatusDialog(loginResponse);
            } else if (customerEntityType.equals("CUSTOMER") && loginResponse.getDigiCustIsReqDebitCardFlow()) {
                // IS_FR_FLOW is set only when the system reference equals "FR", ignoring case.
                if(loginResponse.getRqSysRef()!= null && loginResponse.getRqSysRef().equalsIgnoreCase("FR")){
                    preferences2.put("IS_FR_FLOW", Boolean.TRUE);
                }
                Bundle bundle = new Bundle();
                // The name keeps a trailing space: first "Ana" and last "Lim" give "Ana Lim ".
                bundle.putString("debit_card_name", String.format("%s %s ", loginResponse.getFirstName(), loginResponse.getLastName()));
                navigateWithArgs(RequestDebitCardActivity.class, bundle);
            }
        } else if (data instanceof FaceRecognitionBirthCityListResponse) {
            // The cities come as one pipe-separated string, so "A|B|C" gives ["A","B","C"]. The
            // pipe is escaped because split takes a regex, in which a bare | means alternation.
            String[] items = ((FaceRecognitionBirthCityListResponse) data).getCities().split("\\|");
            SelectItemFragment selectItemFragment = SelectItemFragment.newInstance();
            Bundle bundle = new Bundle();
            bundle.putStringArray("itemsList", items);
            bundle.putString("title", getString(2131888240));
            bundle.putString("hint", getString(2131892222));
            bundle.putBoolean("searchable", true);
            bundle.putString("text", mPlaceOfBirth.getText().toString());
            selectItemFragment.setArguments(bundle);
            // Request code 2 sends the choice to the birth-city case in onActivityResult.
            selectItemFragment.setTargetFragment(this, 2);
            selectItemFragment.show(getFragmentManagerSafe(), selectItemFragment.getClass().getSimpleName());
        } else if (data instanceof BaseResponse) {
            Bundle bundle = new Bundle();
            // The resume flag is handed on to the next screen unchanged.
            bundle.putBoolean("RESUME", isResumeFlow);
            replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, FaceRecognitionMockUpFragment.newInstanceWithArgs(bundle), getActivity().getSupportFragmentManager(), false, false);
        }
    }

    @Override
    public void onConfirm(int requestCode, int statusCode) {
        // Only status 5, the code used by onInfo's dialog, pops back to the
        // FaceRecognitionFragment entry. The status dialogs use code 1 and have no effect here.
        if (statusCode == 5) {
            popBackStackByName(FaceRecognitionFragment.class.getSimpleName(), getFragmentManager());
        }
    }

    @Override
    public void appInBackground() {
        // The visibility check means only the fragment on screen reports the event, together with
        // the last picker title.
        if (isVisible()) {
            AnalyticsEvent analyticsEvent = new AnalyticsEvent();
            analyticsEvent.setAppActionBackground("1");
            analyticsEvent.setAppFormField(currentSelectionTitle);
            trackWithVb(getScreenName(), analyticsEvent, getString(2131886271));
        }
    }

    @Override
    public void appInForeground() {
        if (isVisible()) {
            AnalyticsEvent analyticsEvent = new AnalyticsEvent();
            analyticsEvent.setAppActionRestore("1");
            analyticsEvent.setAppFormField(currentSelectionTitle);
            trackWithVb(getScreenName(), analyticsEvent, getString(2131886380));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    private void showCustomerStatusDialog(LoginResponse loginResponse) {
        String message = getString(2131890875);
        String okStr = getString(2131888987);
        // Status "98" picks its title by whether the reason is "SANCTION". Otherwise a "PEND" PEP
        // or sanctions status gets the pending dialog, and every other case gets a fixed fallback.
        // All three use request code 1.
        if (loginResponse.getCustStatus().equals("98")) {
            String title = loginResponse.getCustStatusReasonDesc().equals("SANCTION") ?
                    getString(2131888543) : getString(2131890874);
            showDialog(title, message, okStr, 1);
        } else if (loginResponse.getCustPEPStatus().equals("PEND") || loginResponse.getCustSanctionsHitStatus().equals("PEND")) {
            showDialog(getString(2131886217), getString(2131886216), okStr, 1);
        } else {
            showDialog(getString(2131888543),getString(2131892843),okStr,1);
        }
    }

    @Override
    public void onInfo(String message) {
        // The message argument is ignored. Code 5 makes confirming this dialog pop back in
        // onConfirm.
        showDialog(getString(2131889080),
                getString(2131889079), getString(2131889078), 5);
    }

    /**
     * Failure, error, retry and warning callbacks show nothing on this screen.
     */
    @Override
    public void onRequestFailed(String message) {
    }

    @Override
    public void showErrorMessage(String message) {
    }

    @Override
    public void onRetryRequired(String message) {
    }

    @Override
    public void onWarning(String warning) {
    }


    /**
     * The application, OCR, demographic and image callbacks take no action on this screen.
     */
    @Override
    public void onApplicationsLoaded(OnboardingApplicationsResponse applicationsResponse) {
    }

    @Override
    public void onUlOcrResult(ULFROOCRBaseResponse baseResponse) {
    }

    @Override
    public void onDemographicVerified(DemographicVerificationResponse demographicVerificationResponse) {
    }

    @Override
    public void onImageDetailsLoaded(FaceRecognitionImageDetailsResponse response) {
    }

    @Override
    public void onDemogValidated(ULDemogValidationResponse ulDemogValidationResponse) {
    }

    @Override
    public void onFrOcrResult(ULFROOCRBaseResponse uLFROOCRBaseResponse) {
    }

}
