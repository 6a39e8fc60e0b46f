/*
 * Screen for editing a customer's street address, city and five-digit postal code, which validates
 * each field and sends the change through the injected presenter. setUpFragmentUI reads the old
 * values and flags from the arguments, builds the city list from app-init JSON, and sets input
 * limits and focus listeners. The address and city fields open pick dialogs whose choices return
 * through onActivityResult under request codes 100 and 103. The submit button validates all three
 * fields, builds an AdministerPartyRequest and sets awaitingResult, so the next onData shows a
 * success snackbar, goes back and reports RESULT_OK with isCasaCustomer to the target fragment.
 * handleResponse forwards status 0530 to the target and shows a failure dialog for any other
 * status.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.profile.updateaddress;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsatix.AddressSearchSubcomponentImpl;
import com.lorsatix.AdministerPartyRequest;
import com.lorsatix.AnalyticsTracker;
import com.lorsatix.ErrorCodeHolder;
import com.lorsatix.EtbPresenterContract;
import com.lorsatix.Logger2;
import com.lorsatix.UnsecuredLoanEtbCallback;
import com.lorsatix.ValidationUtils2;
import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.id.dbsdigibank.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextInputLayout;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.id.dbsdigibank.ui.dashboard.profile.ProfileFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.aboutyou.PlacesResponse;
import com.lorsatix.id.dbsdigibank.ui.onboarding.companydetails.AddressSearchFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.companydetails.SelectItemFragment;
import com.lorsatix.id.dbsdigibank.ui.splash.AppInitResponse;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.etb.AdditionalDetailsResponse;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.etb.CheckLoanAvailablityResponse;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UpdateAddressFragment extends AppBaseFragment<EtbPresenterContract> implements UnsecuredLoanEtbCallback, ErrorCodeHolder, View.OnFocusChangeListener {

    /**
     * Shared result that loadCityNames returns when the city or state JSON cannot be parsed.
     */
    private static final String[] emptyArray = {};
    @BindView(R.id.mAddress)
    DBSTextInputLayout mAddress;
    @BindView(R.id.mAddressChangeButton)
    DBSButton mAddressChangeButton;
    @BindView(R.id.mAddressCity)
    DBSTextInputLayout mAddressCity;
    @BindView(R.id.mAddressPostalCode)
    DBSTextInputLayout mAddressPostalCode;
    @BindView(R.id.messageAddressIinfo)
    DBSTextView messageAddressIinfo;
    @Inject
    AddressSearchSubcomponentImpl presenter;
    /**
     * Rewrites the address hint as a remaining-letters counter on each edit. For example, with
     * maxAddressLength 120 and 20 characters typed, letterLeft is 100 and "{0}" in the template
     * becomes "100".
     */
    TextWatcher addressWatcher = new TextWatcher() {
        // One buffer reused across edits instead of building a new string each time.
        final StringBuffer counterText = new StringBuffer();

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence sChar, int start, int before, int count) {
            // Without this reset, each edit would append another counter text to the previous one.
            counterText.setLength(0);
            String counterStr = getString(R.string.you_can_still_add_letters);
            int letterLeft = maxAddressLength - sChar.length();
            counterText.append(counterStr.replace("{0}", Integer.toString(letterLeft)));

            // An empty field leaves the full allowance, so the normal hint comes back instead of a
            // counter.
            if (letterLeft == maxAddressLength) {
                mAddress.setHintForTextInputLayout(getString(R.string.onboarding_ac_address_hint_text));
            } else
                mAddress.setHintForTextInputLayout(counterText.toString());
        }

        @Override
        public void afterTextChanged(Editable sChar) {
        }
    };
    /**
     * addrType, addrInternalId and prefAddr come from the arguments and are copied unchanged into
     * the update request.
     */
    private String addrType;
    private String addrInternalId;
    private String prefAddr;
    private ArrayList<DBSTextInputLayout> inputLayouts = new ArrayList<>();
    /**
     * The old values are compared with the edited ones to choose the request date, and are also
     * sent in the request.
     */
    private String oldAddress;
    private String oldCity;
    private String oldPostalCode;
    /**
     * Filled once in setUpFragmentUI and handed to the city picker as its item list.
     */
    private String[] cityNames;
    /*
     * This is used to update the label that tells
     * the user how many letters they can still enter
     */
    private int maxAddressLength;
    private boolean isCasaCustomer = false;
    /**
     * Set just before administerParty so onData treats the next data as the update result. It is
     * also cleared when an address prediction comes back.
     */
    private boolean awaitingResult = false;
    private AppInitResponse appInitInfo;
    private String effectiveDate;
    private AdministerPartyRequest updateRequest;
    private Snackbar snackbar;

    /**
     * The target fragment decides the address length limit and whether the address search gets the
     * IS_FROM_PROFILE flag.
     */
    private boolean isOpenedFromProfile() {
        return getTargetFragment() != null && getTargetFragment() instanceof ProfileFragment;
    }

    public static UpdateAddressFragment newInstance(Bundle bundle) {
        UpdateAddressFragment fragment = new UpdateAddressFragment();

        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public int layoutId() {
        return R.layout.fragment_updateaddress;
    }

    /**
     * Walks stateList in order, looks up each stateCode as a key in the cities object and
     * concatenates the arrays found. For example, states A and B with cities {"A":["x","y"]} give
     * ["x","y"], and B is skipped. Any JSONException, such as a missing stateList or stateCode,
     * discards the partial list and returns the empty array.
     */
    private String[] loadCityNames() {
        ArrayList<String> cityNames = new ArrayList<>();
        String cities = appInitInfo.getIndonesiaCitiesInfo();
        String states = appInitInfo.getIndonesiaStatesInfo();

        JSONObject citiesJson, statesJson;

        try {

            citiesJson = new JSONObject(cities);

            statesJson = new JSONObject(states);
            JSONArray stateArray = statesJson.getJSONArray("stateList");
            JSONArray citiesArray;
            for (int i = 0; i < stateArray.length(); i++) {
                citiesArray = citiesJson.optJSONArray(stateArray.getJSONObject(i).getString("stateCode"));
                if (citiesArray != null) {
                    for (int ii = 0; ii < citiesArray.length(); ii++) {
                        cityNames.add(citiesArray.getString(ii));
                    }
                }
            }

            return cityNames.toArray(new String[cityNames.size()]);

        } catch (JSONException e) {
            Logger2.printTrace(e);
            return emptyArray;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            // enable the controls
            mAddress.setEnabled(true);
            mAddressCity.setEnabled(true);

            // A result with no extras still leaves the fields enabled but changes no text.
            if (data.getExtras() == null) return;

            switch (requestCode) {
                // 100 is the request code that doAddressAction gives the address search dialog.
                case 100:
                    PlacesResponse.Prediction prediction = data.getParcelableExtra("address");

                    if (prediction != null) {
                        String address = prediction.description.trim();
                        String id = prediction.placeId;

                        mAddress.setText(address);
                        // Moves the cursor to the end of the inserted address.
                        mAddress.setSelection(mAddress.getText().toString().length());
                        mAddress.setErrorEnabled(false);
                        awaitingResult = false;

                        // The chosen place id goes to the presenter alongside the text written
                        // into the field.
                        presenter.setSelectedId(id);

                    }
                    break;
                // 103 is the request code that selectCity gives the city picker.
                case 103:
                    String cityName = data.getStringExtra("selectedItem");
                    if (cityName != null) {
                        mAddressCity.setText(cityName);
                        mAddressCity.setErrorEnabled(false);
                        // make sure the cursor stays at the end
                        mAddressCity.setSelection(mAddressCity.getText().toString().length());
                    }

                    break;
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers the presenter held in the injected field, so injection must already have run
        // by this point.
        setPresenters(presenter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        inputLayouts.clear();
        inputLayouts = null;
    }


    @Override
    public void handleResponse(BaseResponse response) {
        // Status 0530 is passed to the target as RESULT_OK with an ErrorCode extra after the
        // fragment stack is cleared. Every other status shows the generic failure dialog.
        if (response.statusCode.equalsIgnoreCase("0530")) {
            clearFragments(getFragmentManager());
            Intent passIntent = new Intent();
            passIntent.putExtra("isCasaCustomer", isCasaCustomer);
            passIntent.putExtra("ErrorCode", "0530");
            getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, passIntent);
        } else {
            showDialog(getString(R.string.request_failed), getString(R.string.request_failed_description), getString(com.lorsatix.qris.R.string.ok), 3);
        }
    }

    @Override
    public void onAdditionalDetails(AdditionalDetailsResponse additionalDetailsResponse) {

    }

    @Override
    public void onBaseResponse(BaseResponse baseResponse) {

    }

    /**
     * Only data that arrives while awaitingResult is set counts as the address update result.
     * Anything else goes to the base class.
     */
    @Override
    public void onData(Object o) {
        if (awaitingResult) {
            if (isCasaCustomer) {
                snackbar = showSnackbar(getString(R.string.success_manage_casa), getResources().getColor(com.lorsatix.fd_create_extn.R.color.colorSuccess));
                snackbar.show();
            } else {
                snackbar = showSnackbar(getString(R.string.success_manage_profile), getResources().getColor(com.lorsatix.fd_create_extn.R.color.colorSuccess));
                snackbar.show();
            }
            // The screen closes itself before the target fragment is told of the success.
            setNavigationVisible(true);
            doBackButtonAction();
            Intent passIntent = new Intent();
            passIntent.putExtra("isCasaCustomer", isCasaCustomer);
            getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, passIntent);
        } else {
            super.onData(o);
        }
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // The cast holds because setUpFragmentUI registers this listener only on the three
        // DBSTextInputLayout fields.
        DBSTextInputLayout layout = (DBSTextInputLayout) view;
        // Gaining focus hides any old error, and losing focus validates the field again.
        if (hasFocus) {
            layout.setErrorEnabled(false);

        } else {
            validateLayout(layout);
        }
    }

    /**
     * Clears the old error first, then checks by view id. The address must be non-empty and pass
     * isValidText, the city must be non-empty, and the trimmed postal code must pass the
     * five-digit check. Any other id counts as valid.
     */
    private boolean validateLayout(DBSTextInputLayout layout) {
        layout.setErrorEnabled(false);
        boolean isValid = true;
        switch (layout.getId()) {
            case R.id.mAddress:
                isValid = !ValidationUtils2.isEmptyExact(layout.getText().toString());
                if (!isValid) {
                    layout.setError(getString(R.string.empty_field));
                } else {
                    isValid = ValidationUtils2.isValidText(layout.getText().toString());
                    if (!isValid) {
                        layout.setError(getString(R.string.invalid_field));
                    }
                }
                break;
            case R.id.mAddressCity:
                isValid = !ValidationUtils2.isEmptyExact(layout.getText().toString());
                if (!isValid) {
                    layout.setError(getString(R.string.empty_field));
                }
                break;
            case R.id.mAddressPostalCode:
                isValid = ValidationUtils2.isValidFiveDigitCode(layout.getText().toString().trim());
                if (!isValid) {
                    layout.setError(getString(R.string.error_postal_code));
                }

                break;
        }
        return isValid;
    }


    /**
     * Disabling the field keeps repeated taps from opening a second search dialog;
     * onActivityResult enables it again.
     */
    @OnClick(R.id.mAddress)
    public void doAddressAction() {
        if (!mAddress.isEnabled()) {
            return;
        }

        mAddress.setEnabled(false);

        hideKeyboard(mAddress.getWindowToken());

        AddressSearchFragment fragment = AddressSearchFragment.newInstance();
        Bundle bundle = new Bundle();
        bundle.putString("type", "address");
        bundle.putString("title", getString(R.string.search_address));
        bundle.putString("hint", getString(R.string.tv_address_text));
        // The current text is passed so the search dialog can start from it.
        bundle.putString("text", mAddress.getText().toString());
        if (isOpenedFromProfile()) {
            bundle.putBoolean("IS_FROM_PROFILE", true);
        }
        fragment.setArguments(bundle);
        // Request code 100 routes the chosen prediction to case 100 in onActivityResult.
        fragment.setTargetFragment(UpdateAddressFragment.this, 100);
        fragment.show(getFragmentManager(), fragment.getClass().getSimpleName());
    }

    @OnClick(R.id.mAddressCity)
    public void selectCity() {
        if (!mAddressCity.isEnabled()) {
            return;
        }

        // prevent double click before dialog appears
        mAddressCity.setEnabled(false);

        hideKeyboard(mAddressCity.getWindowToken());
        SelectItemFragment dialog = SelectItemFragment.newInstance();
        Bundle b = new Bundle();
        // This may be the empty array if the app-init JSON failed to parse.
        b.putStringArray("itemsList", cityNames);
        b.putString("title", getString(R.string.onboarding_my_job_city_dropdown_hit_hint));
        b.putString("hint", getString(R.string.tv_addressCity_text));
        b.putBoolean("searchable", true);
        b.putString("text", mAddressCity.getText().toString());// pick original text

        dialog.setArguments(b);
        // Request code 103 routes the chosen city to case 103 in onActivityResult.
        dialog.setTargetFragment(this, 103);

        dialog.show(getFragmentManagerSafe(), dialog.getClass().getSimpleName());
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle args, @NonNull View contentView) {
        super.setUpFragmentUI(intent, args, contentView);

        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        appInitInfo = getAppInitResponse();

        // Old values default to empty strings because onViewClicked calls equals on them. The
        // other arguments default to null and are sent as they are.
        oldAddress = getArguments().getString("address", "");
        oldCity = getArguments().getString("city", "");
        oldPostalCode = getArguments().getString("code", "");
        addrInternalId = getArguments().getString("addrInternalId", null);
        addrType = getArguments().getString("addrType", null);
        prefAddr = getArguments().getString("prefAddr", null);
        isCasaCustomer = getArguments().getBoolean("isCasaCustomer", false);
        effectiveDate = getArguments().getString("effective_date", null);

        // Only non-CASA customers get this info message.
        if (!isCasaCustomer) {
            messageAddressIinfo.setText(getString(R.string.profile_message_updated_address_info));
        }
        mAddressCity.setText(oldCity);
        mAddressPostalCode.setText(oldPostalCode);

        // The list must be ready before selectCity can show it.
        cityNames = loadCityNames();

        if (isOpenedFromProfile()) {
            maxAddressLength = 135;
        } else {
            maxAddressLength = 120;
        }
        // The length filter uses the same limit as the counter, so typing cannot push letterLeft
        // below zero.
        mAddress.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxAddressLength)});
        mAddress.setText(oldAddress);
        mAddress.setExternalTextWatcher(addressWatcher);
        mAddress.setOnFocusChangeListener(this);
        mAddressCity.setOnFocusChangeListener(this);
        mAddressPostalCode.setOnFocusChangeListener(this);

        // Numeric keyboard, a five-character limit and digits-only input together match the
        // five-digit postal check.
        mAddressPostalCode.getEditText().setRawInputType(InputType.TYPE_CLASS_NUMBER);
        mAddressPostalCode.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(5)});

        mAddressPostalCode.getEditText().setKeyListener(DigitsKeyListener.getInstance("0123456789"));

        // This order is the order in which onViewClicked validates the fields.
        inputLayouts.add(mAddress);
        inputLayouts.add(mAddressCity);
        inputLayouts.add(mAddressPostalCode);
        // The city can change only through the picker dialog, not by typing.
        mAddressCity.setFocusable(false);
    }

    @OnClick(R.id.mAddressChangeButton)
    public void onViewClicked() {
        boolean isValid = true;
        for (DBSTextInputLayout layout : inputLayouts) {
            // The non-short-circuit &= validates every field, so each one shows its own error even
            // after an earlier one fails.
            isValid &= validateLayout(layout);
        }
        if (!isValid) {
            return;
        }
        updateRequest = new AdministerPartyRequest();
        updateRequest.setUserAddress(mAddress.getText().toString());
        updateRequest.setCity(mAddressCity.getText().toString());
        updateRequest.setPostalCode(mAddressPostalCode.getText().toString());
        updateRequest.setAddressUpdateFlow(true);
        updateRequest.setPrefAddr(prefAddr);
        updateRequest.setAddrType(addrType);
        updateRequest.setAddrInternalId(addrInternalId);
        updateRequest.setOldAddress(oldAddress);
        updateRequest.setOldCity(oldCity);
        updateRequest.setOldPostalCode(oldPostalCode);

        // The date choice below depends on whether anything was edited.
        updateRequest.setAddressUpdateFlow(true);
        updateRequest.setServiceID("administerParty3FA");
        if (isCasaCustomer) {
            updateRequest.setCasaOrcccl("CASA");
        } else {
            updateRequest.setCasaOrcccl("CCCL");
        }
        updateRequest.setNonEarnerFlow(false);
        updateRequest.setOcpIncomeFlow(false);

        // If all three values are unchanged, or isScoresEnabled is true, the effective_date
        // argument (possibly null) is sent. Otherwise today's date is sent. For example, changing
        // only the postal code with scores disabled sends today's date.
        if ((oldAddress.equals(mAddress.getText().toString()) && oldCity.equals(mAddressCity.getText().toString())
                && oldPostalCode.equals(mAddressPostalCode.getText().toString())) ||
                AnalyticsTracker.isScoresEnabled()) {
            updateRequest.setRequestSentDate(effectiveDate);
        } else {
            updateRequest.setRequestSentDate(AnalyticsTracker.getTodayDate());
        }
        // The flag is set before the call so the reply reaching onData is recognised as this
        // update.
        awaitingResult = true;
        presenter.administerParty(updateRequest);
    }

    @Override
    public void onLoanAvailabilityChecked(CheckLoanAvailablityResponse checkLoanAvailablityResponse) {

    }
}
